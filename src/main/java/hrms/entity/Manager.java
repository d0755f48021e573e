/*
 * Manager is the level-2 role: it lists the reports held in Data, appends evaluations to the
 * shared list in Data, and prints its own salary range and daily task.
 */
package hrms.entity;

import hrms.util.Data;

import java.util.Calendar;

/**
 * 部门经理类
 * 
 */
public class Manager extends Employee {

	// 空参的构造方法
	public Manager() {
		
	}

	public Manager(String empNo, String password, String empName, String sex,
			int empLevel, String department, double salary) {
		super(empNo, password, empName, sex, empLevel, department, salary);
	}

	// 查看汇报，按行输出
	public void displayReports() {
		System.out.println("汇报如下：");
		System.out.println("*****************************************");
		System.out.println("汇报时间\t\t汇报Id\t汇报人Id\t\t汇报内容");
		// Only the first reportcount slots are printed, so the unused slots of the 1000-entry
		// array are never shown, even when Data.init has filled them with empty reports.
		for (int i = 0; i < Data.reportcount; i++) {
			System.out.println(Data.reports[i].getReportDate()+"\t"+Data.reports[i].getReportId()+"\t"+Data.reports[i].getReporterId()+"\t\t"+Data.reports[i].getContent());
		}
	}

	@Override
	public void displaySalaryRange() {
		System.out.println("部门经理的薪资范围为:6000-8000");
	}

	@Override
	public void doWork() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH 月份从 0 开始，需 +1
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		String date = year + "年" + month + "月" + day + "日";
		System.out.println(date + ":" + Data.currentEmployee.getEmpName()
				+ "的工作任务是:");
		System.out.println("********************************");
		System.out.println("\t制定计划！\n");
	}

	public void addEvaluation(Evaluation evaluation){
		// Appends without touching Data.evaluationCount, so the caller must assign the id and
		// advance the counter before this call.
		Data.evaluation.add(evaluation);
	}
}

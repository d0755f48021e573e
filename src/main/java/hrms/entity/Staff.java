/*
 * Staff is the level-1 role: it stores reports in the shared array in Data, prints the evaluation
 * list, and prints its own salary range and daily task.
 */
package hrms.entity;

import hrms.util.Data;

import java.util.Calendar;

/**
 * 员工类
 * 
 */
public class Staff extends Employee {

	// 空参的构造方法
	public Staff() {
		
	}

	public Staff(String empNo, String password, String empName, String sex,
			int empLevel, String department, double salary) {
		super(empNo, password, empName, sex, empLevel, department, salary);
	}

	// 员工写完汇报，把汇报内容保存到数组中
	public void addReport(Report report) {
		// Stores the report at index reportcount and then increments it, so the counter is always
		// the next free slot. For example, with 2 reports the new one goes to reports[2] and the
		// count becomes 3. A 1001st add throws ArrayIndexOutOfBoundsException.
		Data.reports[Data.reportcount++] = report;
	}

	@Override
	public void displaySalaryRange() {
		System.out.println("普通员工的薪资范围为:3000-7000");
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
		System.out.println("\t回访客户！\n");
	}
	//打印评测信息
	public void displayEvaluations() {
		System.out.println("评测如下：");
		System.out.println("****************************************************");
		System.out.println("序号\t评测经理Id\t被评测人Id\t评测成绩");
		// Every evaluation in the shared list is printed in insertion order, not only those that
		// name this employee.
		for(Evaluation evaluation:Data.evaluation){
			System.out.println(evaluation.getEvaluationId()+"\t"+evaluation.getEvaluatorId()+"\t\t"+evaluation.getEvaluatedId()+"\t\t"+evaluation.getScore());
		}
	}
}

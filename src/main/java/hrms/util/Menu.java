/*
 * Menu drives the console: it prints the login screen and one menu per role, reads each choice as
 * a token from a single Scanner on System.in, and calls the matching method on the fixed Data
 * objects. After each handled choice a role menu calls itself again and then returns, so the menu
 * reappears through recursion and the stack grows by one frame per action. R or r prints the login
 * menu and returns to the caller. Integer input goes through nextInt, which retries until it gets
 * a whole number.
 */
package hrms.util;

import hrms.entity.Evaluation;
import hrms.entity.Report;

import java.util.Calendar;
import java.util.Scanner;

/**
 * 菜单类
 * 
 */
public class Menu {

	/**
	 * One Scanner is shared by every menu, so a token left over from one read is consumed by the
	 * next read, wherever that read happens.
	 */
	Scanner input = new Scanner(System.in);

	// 第一部分 登录菜单
	public void showLoginMenu() {
		System.out.println("\n\t\t\t欢迎进入企业人力资源管理系统\n");
		System.out.println("****************************************************************\n");
		System.out.println("\t\t\t 1、登录系统\n\n");
		System.out.println("\t\t\t 2、退出系统\n\n");
		System.out.println("****************************************************************\n");
		System.out.println("请输入菜单项数字:");
	}

	// 第二部分 各角色的菜单
	// 员工菜单页面
	public void showStaffMenu() {
		System.out.println("人力资源管理系统=>普通员工");
		System.out.println("****************************************************************\n");
		System.out.println("\t\t\t 1、汇报工作\n");
		System.out.println("\t\t\t 2、查看个人信息\n");
		System.out.println("\t\t\t 3、修改密码\n");
		System.out.println("\t\t\t 4、查看考评信息\n");
		System.out.println("\t\t\t 5、查看工资等级\n");
		System.out.println("\t\t\t 6、今日工作内容\n");
		System.out.println("****************************************************************\n");
		System.out.println("请输入菜单项数字或者输入R/r返回上一菜单:");
		boolean flag = true;// flag 控制循环
		do {
			String num = input.next();
			if (num.equals("1")) {
				Report report = new Report();
				// The id is one more than the current report count. For example, 2 stored reports
				// give id 3; addReport then raises the count to 3, so the next report gets 4.
				report.setReportId(Data.reportcount + 1);
				// The reporter is the logged-in employee, while the other staff choices below act
				// on the fixed Data.staff object.
				report.setReporterId(Data.currentEmployee.getEmpNo());
				System.out.println("请输入汇报信息\n");
				// next() returns a single whitespace-delimited token, so only the text up to the
				// first whitespace becomes the content.
				String content = input.next();
				report.setContent(content);
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				// Calendar.MONTH 月份从 0 开始，需 +1
				int month = c.get(Calendar.MONTH) + 1;
				int day = c.get(Calendar.DAY_OF_MONTH);
				String date = year + "年" + month + "月" + day + "日";
				report.setReportDate(date);
				Data.staff.addReport(report);
				System.out.println("汇报完毕！");
				showStaffMenu();
				return;
			} else if (num.equals("2")) {
				Data.staff.dispInfo();
				showStaffMenu();
				return;
			} else if (num.equals("3")) {
				System.out.println("请输入新密码");
				String newPassword = input.next();
				Data.staff.modifyPassword(newPassword);
				showStaffMenu();
				return;
			} else if (num.equals("4")) {
				Data.staff.displayEvaluations();
				System.out.println("考评信息查看完毕");
				showStaffMenu();
				return;
			} else if (num.equals("5")) {
				Data.staff.displaySalaryRange();
				showStaffMenu();
				return;
			} else if (num.equals("6")) {
				Data.staff.doWork();
				showStaffMenu();
				return;
			} else if(num.equals("r")||num.equals("R")) {
				flag = false;// flag作为循环的控制。为false 时不再执行循环
				showLoginMenu();
				return;
			}else {
				// An unknown choice prints an error and loops to read another token without
				// printing the menu again.
				System.out.println("输入错误，请重新输入数字：");
			}
		} while (flag);
	}

	// 部门经理菜单页面
	public void showManagerMenu() {
		System.out.println("人力资源管理系统=>部门经理");
		System.out.println("****************************************************************\n");
		System.out.println("\t\t\t 1、查看员工工作汇报\n");
		System.out.println("\t\t\t 2、考评员工\n");
		System.out.println("\t\t\t 3、查看个人信息\n");
		System.out.println("\t\t\t 4、修改密码\n");
		System.out.println("\t\t\t 5、查看工资等级\n");
		System.out.println("\t\t\t 6、今日工作内容\n");
		System.out.println("****************************************************************\n");
		System.out.println("请输入菜单项数字或者输入R/r返回上一菜单:");
		boolean flag = true;// flag 控制循环
		do {
			String num = input.next();
			if (num.equals("1")) {
				Data.manager.displayReports();
				System.out.println("查看完毕！");
				showManagerMenu();
				return;
			} else if (num.equals("2")) {
				Evaluation evaluation =new Evaluation();
				// The id is taken before the score is read; with evaluationCount at 4, this
				// evaluation gets id 5.
				evaluation.setEvaluationId(++Data.evaluationCount);
				// The evaluator is always Data.manager's number, whoever is logged in.
				evaluation.setEvaluatorId(Data.manager.getEmpNo());
				System.out.println("请输入被考评人Id：");
				// The evaluated id is stored as typed, with no check that it belongs to any
				// employee.
				evaluation.setEvaluatedId(input.next());
				System.out.println("请输入考评成绩：");
				// 成绩不是整型数字时重新输入，考评Id不会因此空缺
				evaluation.setScore(nextInt("考评成绩只能是整型数字，请重新输入："));
				Data.manager.addEvaluation(evaluation);
				System.out.println("考评完毕");
				showManagerMenu();
				return;
			} else if (num.equals("3")) {
				Data.manager.dispInfo();
				showManagerMenu();
				return;
			} else if (num.equals("4")) {
				System.out.println("请输入新密码");
				String newPassword = input.next();
				Data.manager.modifyPassword(newPassword);
				showManagerMenu();
				return;
			} else if (num.equals("5")) {
				Data.manager.displaySalaryRange();
				showManagerMenu();
				return;
			} else if (num.equals("6")) {
				Data.manager.doWork();
				showManagerMenu();
				return;
			} else if(num.equals("r")||num.equals("R")) {
				flag = false;
				showLoginMenu();
				return;
			}else if(num.equals("r")||num.equals("R")){
				flag = false;
				showLoginMenu();
				return;
			}else{
				System.out.println("输入错误，请重新输入数字：");
				if (flag) {
					continue;
				}else {
					break;
				}
			}
		} while (true);
	}

	// 管理员的菜单页面
	public void showAdminMenu() {
		System.out.println("人力资源管理系统=>管理员");
		System.out.println("****************************************************************\n");
		System.out.println("\t\t\t 1、查看员工信息\n");
		System.out.println("\t\t\t 2、修改员工級別\n");
		System.out.println("\t\t\t 3、查看个人信息\n");
		System.out.println("\t\t\t 4、修改密码\n");
		System.out.println("\t\t\t 5、查看工资等级\n");
		System.out.println("\t\t\t 6、今日工作内容\n");
		System.out.println("****************************************************************\n");
		System.out.println("请输入菜单项数字或者输入R/r返回上一菜单:");
		boolean flag = true;// flag 控制循环
		do {
			String num = input.next();
			if (num.equals("1")) {
				Data.admin.displayEmployeeInfo();
				showAdminMenu();
				return;
			} else if (num.equals("2")) {
				System.out.println("请输入员工编号：");
				String empNo = input.next();
				System.out.println("请输入员工新级别 （1：普通员工 2：部门经理   3：管理员）");
				// 级别不是整型数字时重新输入
				int level = nextInt("员工级别只能是整型数字，请重新输入：");
				// The level is passed on unchecked, so a value outside 1 to 3 is stored and later
				// shown by dispInfo as null.
				Data.admin.modifyEmployeeLevel(empNo, level);
				System.out.println("修改成功！");
				showAdminMenu();
				return;
			} else if (num.equals("3")) {
				Data.admin.dispInfo();
				showAdminMenu();
				return;
			} else if (num.equals("4")) {
				System.out.println("请输入新密码");
				String newPassword = input.next();
				Data.admin.modifyPassword(newPassword);
				showAdminMenu();
				return;
			} else if (num.equals("5")) {
				Data.admin.displaySalaryRange();
				showAdminMenu();
				return;
			} else if (num.equals("6")) {
				Data.admin.doWork();
				showAdminMenu();
				return;
			} else if(num.equals("r")||num.equals("R")) {
				flag = false;
				showLoginMenu();
				return;
			}else {
				System.out.println("输入错误，请重新输入数字：");
			}
		} while (flag);
	}

	// 读入一个整型数字，输入的不是整型数字时显示 message 并重新读入
	private int nextInt(String message) {
		// Loops until a token parses as an int. Each rejected token has already been consumed by
		// next(), so the retry reads fresh input: "abc" prints the message, and a following "85"
		// is returned.
		while (true) {
			try {
				return Integer.parseInt(input.next());
			} catch (NumberFormatException e) {
				System.out.println(message);
			}
		}
	}
}

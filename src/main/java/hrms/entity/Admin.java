/*
 * Admin is the level-3 role: it prints its salary range and daily task, and works directly on the
 * three shared employee objects held in Data. modifyEmployeeLevel changes a level by employee
 * number, and displayEmployeeInfo prints all three records in staff, manager, admin order.
 */
package hrms.entity;

import hrms.util.Data;

import java.util.Calendar;

/**
 * 管理员
 * 
 */
public class Admin extends Employee {

	// 空参的构造方法
	public Admin() {
		
	}

	public Admin(String empNo, String password, String empName, String sex,
			int empLevel, String department, double salary) {
		super(empNo, password, empName, sex, empLevel, department, salary);
	}

	// 按员工编号修改员工级别
	public void modifyEmployeeLevel(String empNo, int newLevel) {
		// Only the three fixed objects in Data are searched, first staff, then manager, then
		// admin. A number matching none of them changes nothing. The new level is stored as given,
		// with no range check.
		if (empNo.equals(Data.staff.getEmpNo())) {
			Data.staff.setEmpLevel(newLevel);
		} else if (empNo.equals(Data.manager.getEmpNo())) {
			Data.manager.setEmpLevel(newLevel);
		} else if (empNo.equals(Data.admin.getEmpNo())) {
			Data.admin.setEmpLevel(newLevel);
		}
	}

	@Override
	public void displaySalaryRange() {
		System.out.println("管理员的薪资范围为:5000-6000");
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
		System.out.println("\t维护员工信息！\n");
	}

	public void displayEmployeeInfo() {
		System.out.println("普通员工信息如下：");
		Data.staff.dispInfo();
		System.out.println("经理信息如下：");
		Data.manager.dispInfo();
		System.out.println("管理员信息如下：");
		Data.admin.dispInfo();

	}
}

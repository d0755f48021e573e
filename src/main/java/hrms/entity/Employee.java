/*
 * Employee holds the seven fields shared by every role, and the behaviour they share: printing a
 * record, changing the password, and getters and setters. Each subclass supplies its own
 * salary-range text and daily task through the two abstract methods.
 */
package hrms.entity;

/**
 * 员工父类
 * 
 */
public abstract class Employee {

	private String empNo;// 员工编号
	private String password;// 登入密码
	private String empName;// 员工姓名
	private String sex;// 员工性别
	private int empLevel;// 员工级别
	private String department;// 所属部门
	private double salary;// 工资

	public abstract void displaySalaryRange();

	public abstract void doWork();

	public Employee() {

	}

	public Employee(String empNo, String password, String empName,
			String sex, int empLevel, String department, double salary) {
		this.empNo = empNo;
		this.password = password;
		this.empName = empName;
		this.sex = sex;
		this.empLevel = empLevel;
		this.department = department;
		this.salary = salary;
	}

	/**
	 * Levels 1, 2 and 3 map to a position label, and any other level leaves position null, which
	 * prints as null. The label comes from the empLevel field, not from the object's class, so an
	 * Admin whose level was set to 1 prints as an ordinary user.
	 */
	public void dispInfo() {
		String position = null;// 位置（用户级别）
		if (empLevel == 1) {
			position = "普通用户";
		}
		if (empLevel == 2) {
			position = "部门经理";
		}
		if (empLevel == 3) {
			position = "管理员";
		}
		System.out.println("***************************************");
		System.out.println("\t\t员工编号：" + empNo);
		System.out.println("\t\t员工姓名：" + empName);
		System.out.println("\t\t员工性别：" + sex);
		System.out.println("\t\t员工级别：" + position);
		System.out.println("\t\t所属部门：" + department);
		System.out.println("\t\t工资：" + salary);
		System.out.println("***************************************");
	}

	// 密码的修改
	public void modifyPassword(String newPassword) {
		// The new value replaces the old one with no check of the previous password or of the new
		// value, and the success message is printed every time.
		password = newPassword;
		System.out.println("密码修改成功");
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public int getEmpLevel() {
		return empLevel;
	}

	public void setEmpLevel(int empLevel) {
		this.empLevel = empLevel;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public double getSalary() {
		return salary;
	}

	public void setSalary(double salary) {
		this.salary = salary;
	}
}

/*
 * Runs the console login loop: it loads the shared Data state (initial accounts, saved reports and
 * evaluations), then reads numeric menu choices. Choice 1 checks the entered number and password
 * against the staff, manager and admin accounts, sets Data.currentEmployee and opens that role's
 * menu. Choice 2 saves reports and evaluations and ends the loop.
 */
package hrms.util;

import java.util.Scanner;

/*启动菜单*/
public class StartMenu {

	public static void main(String[] args) {
        Data.init();
        Data.readReports();
        Data.readEvaluations();
        Menu menu = new Menu();
        menu.showLoginMenu();
        boolean flag = true;
        Scanner input = new Scanner(System.in);
        while (flag){
            //保证输入的是整型数字
            int choice = 0;
            // Input.next() reads one whitespace-separated token, so "abc" prints the warning and
            // waits for the next token until one parses as an int.
            while (true){
                try {
                    choice = Integer.parseInt(input.next());
                    break;
                }catch (NumberFormatException e){
                    System.out.println("菜单项只能是整型数字，请重新输入：");
                }
            }
            switch (choice){
                case 1:
                    System.out.println("请输入员工编号:");
                    String empNo = input.next();
                    System.out.println("请输入密码:");
                    String password = input.next();
                    // Accounts are checked in this order, so if two accounts share credentials the
                    // earlier one wins; if the role menu returns, the outer loop reads another
                    // choice without reprinting the login menu.
                    if (empNo.equals(Data.staff.getEmpNo()) && password.equals(Data.staff.getPassword())){
                        Data.currentEmployee = Data.staff;
                        menu.showStaffMenu();
                        break;
                    }
                    else if (empNo.equals(Data.manager.getEmpNo())&&password.equals(Data.manager.getPassword())){
                        Data.currentEmployee = Data.manager;
                        menu.showManagerMenu();
                        break;
                    }
                    else if (empNo.equals(Data.admin.getEmpNo())&&password.equals(Data.admin.getPassword())){
                        Data.currentEmployee = Data.admin;
                        menu.showAdminMenu();
                        break;
                    }
                    else{
                        System.out.println("员工编号或者密码不正确，请重新输入菜单项数字：");
                        menu.showLoginMenu();
                        break;
                    }
                case 2:
                    Data.saveReports();
                    Data.saveEvaluations();
                    flag = false;
                    System.out.println("您退出了系统，汇报数据和考评数据已经保存到D盘中！");
                    break;
                default:
                    System.out.println("输入选项不正确，请重新输入菜单项数字：");
                    menu.showLoginMenu();
            }
            // Only option 2 clears flag, so this exits the loop right after saving.
            if (flag == false){
                break;
            }
        }
	}

}

/*
 * Drives the whole console program through StartMenu.main, feeding scripted input lines and
 * asserting on the captured output and on the static state in Data. Data is set back to its start
 * values and both data files are deleted before and after every test, so no test sees another's
 * reports, evaluations, passwords or levels. The run helper swaps System.in and System.out for one
 * program run. Scripts normally end with 2 at the login menu, which ends that run.
 */
package hrms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hrms.entity.Evaluation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 通过 StartMenu.main 驱动各菜单的测试：输入按终端方式每次读取给出一行
 * 
 */
public class StartMenuTest {

	/**
	 * Fixed absolute paths that the tests delete, read and append to; the evaluation file name is
	 * kept exactly as it stands.
	 */
	private static final File REPORTS = new File("d:\\reports.txt");
	private static final File EVALUATIONS = new File("d:\\evalution.txt");
	/**
	 * The real streams, captured at construction so restore can put them back after run replaced
	 * them.
	 */
	private final InputStream stdin = System.in;
	private final PrintStream stdout = System.out;

	// 按程序启动时的样子还原 Data，并删除上次的数据文件
	@Before
	public void reset() {
		Data.reportcount = 0;
		Data.evaluationCount = 0;
		Data.evaluation = new ArrayList<Evaluation>();
		Data.staff.setPassword("111");
		Data.manager.setPassword("222");
		Data.admin.setPassword("333");
		Data.staff.setEmpLevel(1);
		Data.manager.setEmpLevel(2);
		Data.admin.setEmpLevel(3);
		REPORTS.delete();
		EVALUATIONS.delete();
	}

	@After
	public void restore() {
		System.setIn(stdin);
		System.setOut(stdout);
		reset();
	}

	// 启动程序，依次输入各行，返回程序的输出
	private String run(String... lines) {
		// This stream never returns bytes from more than one scripted line per read, so any reader
		// buffering System.in receives only the current line, as from a terminal.
		System.setIn(new InputStream() {
			private int next = 0;
			private byte[] line = new byte[0];
			private int pos = 0;

			@Override
			public int read() {
				byte[] b = new byte[1];
				// Masking with 0xFF maps bytes of multi-byte UTF-8 characters to 0..255, so they
				// cannot be mistaken for the end-of-stream value -1.
				return read(b, 0, 1) < 0 ? -1 : b[0] & 0xFF;
			}

			@Override
			public int read(byte[] b, int off, int len) {
				// The line starts empty, so the first read loads lines[0]; end of stream is
				// reported only after every line has been handed out.
				if (pos == line.length) {
					if (next == lines.length) {
						return -1;
					}
					line = (lines[next++] + "\n").getBytes(StandardCharsets.UTF_8);
					pos = 0;
				}
				// With len 8192 and the line "0001\n", n is 5 and the whole line is returned at
				// once; a smaller len returns the rest on later reads.
				int n = Math.min(len, line.length - pos);
				System.arraycopy(line, pos, b, off, n);
				pos += n;
				return n;
			}
		});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes the program's println output reach the buffer without an explicit flush.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		StartMenu.main(new String[0]);
		System.setOut(stdout);
		return out.toString(StandardCharsets.UTF_8);
	}

	private static String today() {
		// MONTH is zero-based, hence the +1; day and month are not zero-padded, matching the
		// program's date text.
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月"
				+ c.get(Calendar.DAY_OF_MONTH) + "日";
	}

	private static int count(String text, String part) {
		// A limit of -1 keeps trailing empty pieces, so pieces minus one counts occurrences:
		// splitting "a1a" on "a" gives three pieces, that is, two occurrences.
		return text.split(part, -1).length - 1;
	}

	@Test
	public void loginMenuRejectsNonNumericAndUnknownChoices() {
		// The expected count of two means only the unknown choice 9 reprints the login menu; the
		// non-numeric x just re-prompts.
		String out = run("x", "9", "2");
		assertTrue(out.contains("菜单项只能是整型数字，请重新输入："));
		assertTrue(out.contains("输入选项不正确"));
		assertEquals(2, count(out, "1、登录系统"));
		assertTrue(out.contains("您退出了系统"));
	}

	@Test
	public void eachAccountReachesItsOwnMenuAndWrongPasswordIsRefused() {
		// Five login menus: the first, one after each of the three R returns, and one after the
		// refused password.
		String out = run("1", "0001", "111", "R", "1", "0002", "222", "R",
				"1", "0003", "333", "R", "1", "0001", "222", "2");
		assertTrue(out.contains("人力资源管理系统=>普通员工"));
		assertTrue(out.contains("人力资源管理系统=>部门经理"));
		assertTrue(out.contains("人力资源管理系统=>管理员"));
		assertTrue(out.contains("员工编号或者密码不正确"));
		assertEquals(5, count(out, "1、登录系统"));
	}

	@Test
	public void staffReportIsListedByManager() {
		String out = run("1", "0001", "111", "1", "完成登录模块", "R",
				"1", "0002", "222", "1", "R", "2");
		assertEquals(1, Data.reportcount);
		assertEquals(1, Data.reports[0].getReportId());
		assertTrue(out.contains(today() + "\t1\t0001\t\t完成登录模块"));
		// 只列出前 reportcount 条，不列出 Data.init 的空汇报
		assertFalse(out.contains("null\t0"));
	}

	@Test
	public void managerEvaluationsAreNumberedAndListedToStaff() {
		// The score "ninety" is refused and re-asked, so 90 is stored; the two evaluations get ids
		// 1 and 2 in entry order.
		String out = run("1", "0002", "222", "2", "0001", "ninety", "90", "2", "0003", "80", "R",
				"1", "0001", "111", "4", "R", "2");
		assertEquals(2, Data.evaluation.size());
		assertTrue(out.contains("1\t0002\t\t0001\t\t90"));
		assertTrue(out.contains("2\t0002\t\t0003\t\t80"));
		assertTrue(out.contains("考评成绩只能是整型数字，请重新输入："));
		assertTrue(out.contains("考评信息查看完毕"));
	}

	@Test
	public void adminListsAllThreeEmployees() {
		String out = run("1", "0003", "333", "1", "R", "2");
		int staff = out.indexOf("员工编号：0001");
		int manager = out.indexOf("员工编号：0002");
		int admin = out.indexOf("员工编号：0003");
		// Requiring staff > 0 also fails the test when the first employee is missing and indexOf
		// returns -1.
		assertTrue(staff > 0 && staff < manager && manager < admin);
	}

	@Test
	public void adminChangesLevelOnlyOfAKnownEmployee() {
		// Employee 9999 matches nobody, so level 1 changes no one, which the unchanged admin level
		// confirms; level 5 is expected to display as null.
		String out = run("1", "0003", "333", "2", "0001", "abc", "2", "2", "0002", "5",
				"2", "9999", "1", "1", "R", "2");
		assertEquals(2, Data.staff.getEmpLevel());
		assertEquals(5, Data.manager.getEmpLevel());
		assertEquals(3, Data.admin.getEmpLevel());
		assertTrue(out.contains("员工级别只能是整型数字，请重新输入："));
		// Only the last listing, printed after all changes, is checked.
		String list = out.substring(out.lastIndexOf("普通员工信息如下："));
		assertTrue(list.matches("(?s).*员工编号：0001.*员工级别：部门经理.*员工编号：0002.*员工级别：null.*"));
	}

	@Test
	public void eachRoleShowsOwnInfoSalaryRangeAndWork() {
		String out = run("1", "0001", "111", "2", "5", "6", "R", "1", "0002", "222", "3", "5", "6", "R",
				"1", "0003", "333", "3", "5", "6", "R", "2");
		assertTrue(out.matches("(?s).*员工姓名：张三.*员工级别：普通用户.*员工姓名：李四.*员工级别：部门经理"
				+ ".*员工姓名：王五.*员工级别：管理员.*"));
		assertTrue(out.contains("普通员工的薪资范围为:3000-7000"));
		assertTrue(out.contains("部门经理的薪资范围为:6000-8000"));
		assertTrue(out.contains("管理员的薪资范围为:5000-6000"));
		assertTrue(out.matches("(?s).*" + today() + ":张三的工作任务是:.*回访客户！.*"
				+ today() + ":李四的工作任务是:.*制定计划！.*" + today() + ":王五的工作任务是:.*维护员工信息！.*"));
	}

	@Test
	public void changedPasswordReplacesTheOldOneForEachRole() {
		// After each password change, the old passwords are tried and all three are refused; each
		// refusal returns to the login menu, so the next 1 starts a new login.
		String out = run("1", "0001", "111", "3", "a1", "R", "1", "0002", "222", "4", "b2", "R",
				"1", "0003", "333", "4", "c3", "R",
				"1", "0001", "111", "1", "0002", "222", "1", "0003", "333",
				"1", "0001", "a1", "R", "1", "0002", "b2", "R", "1", "0003", "c3", "R", "2");
		assertEquals(3, count(out, "密码修改成功"));
		assertEquals(3, count(out, "员工编号或者密码不正确"));
		assertEquals(3, count(out, "人力资源管理系统=>普通员工"));
		assertEquals(3, count(out, "人力资源管理系统=>部门经理"));
		assertEquals(3, count(out, "人力资源管理系统=>管理员"));
	}

	@Test
	public void roleMenusGoBackOnRAndRefuseOtherEntries() {
		// Lowercase r also returns from the staff and admin menus, giving four login menus: the
		// first and one per return.
		String out = run("1", "0001", "111", "x", "r", "1", "0002", "222", "x", "R",
				"1", "0003", "333", "x", "r", "2");
		assertEquals(3, count(out, "输入错误，请重新输入数字："));
		assertEquals(4, count(out, "1、登录系统"));
	}

	@Test
	public void exitSavesDataThatTheNextStartReadsBack() throws Exception {
		run("1", "0001", "111", "1", "完成登录模块", "R", "1", "0002", "222", "2", "0001", "90", "R", "2");
		assertEquals(today() + "|1|0001|完成登录模块\r\n",
				new String(Files.readAllBytes(REPORTS.toPath()), StandardCharsets.UTF_8));
		// 格式不正确的行被跳过，其后的汇报照常读入
		Files.write(REPORTS.toPath(), ("坏行\r\n" + today() + "|2|0001|第二条\r\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.APPEND);
		// Only memory is cleared here, unlike reset, so the files written by the first run stay
		// for the second run to load.
		Data.reportcount = 0;
		Data.evaluationCount = 0;
		Data.evaluation = new ArrayList<Evaluation>();
		// The new evaluation is numbered 2, continuing after the loaded one instead of restarting
		// at 1.
		String out = run("1", "0001", "111", "4", "R", "1", "0002", "222", "1", "2", "0003", "70", "R", "2");
		assertTrue(out.contains("1\t0002\t\t0001\t\t90"));
		assertTrue(out.contains(today() + "\t1\t0001\t\t完成登录模块"));
		assertTrue(out.contains(today() + "\t2\t0001\t\t第二条"));
		assertEquals(2, Data.evaluation.get(1).getEvaluationId());
	}

	@Test
	public void missingFilesLoadNothing() {
		// reset has deleted both files, so reading them must leave the counts empty.
		Data.readReports();
		Data.readEvaluations();
		assertEquals(0, Data.reportcount);
		assertTrue(Data.evaluation.isEmpty());
	}
}

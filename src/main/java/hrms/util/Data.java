/*
 * Data keeps all program state in static fields: the three fixed employees, the logged-in
 * employee, a fixed-size report array with its fill count, and a list of evaluations with an id
 * counter. Reports are saved and loaded as pipe-separated text lines, and evaluations as one
 * serialized ArrayList. A successful load replaces the data in memory and resets the matching
 * counter, so new ids continue after the loaded ones.
 */
package hrms.util;

import hrms.entity.Admin;
import hrms.entity.Employee;
import hrms.entity.Evaluation;
import hrms.entity.Manager;
import hrms.entity.Report;
import hrms.entity.Staff;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * 模拟数据库的工具类
 * 
 */
public class Data {
	public static Employee currentEmployee;// 当前员工

	public static Staff staff = new Staff("0001", "111", "张三", "男", 1, "技术部",
			3000.50);
	public static Manager manager = new Manager("0002", "222", "李四", "男", 2,
			"技术部", 4000.50);
	public static Admin admin = new Admin("0003", "333", "王五", "男", 3,
			"技术部", 5000.50);

	/**
	 * Number of filled slots at the front of reports. It is also the next free index, and plus one
	 * it gives the id of a new report.
	 */
	public static int reportcount = 0;// 记数器,统计汇报总数
	public static Report[] reports = new Report[1000];

	/**
	 * Last evaluation id handed out. The manager menu pre-increments it, so ids start at 1.
	 */
	public static int evaluationCount = 0;//记录评测信息总数
	public static ArrayList<Evaluation> evaluation = new ArrayList<Evaluation>();
	
	public static void init(){
		// Fills every slot with an empty Report so that no element is null. reportcount stays 0,
		// so these placeholders are neither printed nor saved.
		for(int i=0;i<reports.length;i++){
			reports[i] = new Report();
		}
	}
	
	// 保存汇报到文件
	public static void saveReports() {
		FileOutputStream fos = null;
		try {
			// Each report becomes one line of date|id|reporterId|content ending in \r\n; a '|'
			// inside the content stays part of it, as the reader splits into four fields at most.
			fos = new FileOutputStream("d:\\reports.txt");
			for (int i = 0; i < reportcount; i++) {
				String temp = reports[i].getReportDate() + "|"
						+ reports[i].getReportId() + "|"
						+ reports[i].getReporterId() + "|"
						+ reports[i].getContent() + "\r\n";
				try {
					fos.write(temp.getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	// 从文件读取汇报
	public static void readReports() {
		File file = new File("d:\\reports.txt");
		if (!file.exists()) {
			return;
		}
		FileReader fr = null;
		BufferedReader br = null;
		try {
			int count = 0;
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String lineStr = null;
			while ((lineStr = br.readLine()) != null) {
				// A line with fewer than four fields, or a non-numeric id, is skipped; the other
				// reports still load.
				try {
					String[] info = lineStr.split("\\|", 4);
					Report report = new Report();
					report.setReportDate(info[0]);
					report.setReportId(Integer.parseInt(info[1]));
					report.setReporterId(info[2]);
					report.setContent(info[3]);
					// Beyond the 1000-slot array this assignment throws a RuntimeException. The
					// per-line catch handles it like a bad line, so the extra lines are skipped.
					reports[count] = report;
					count++;
				} catch (RuntimeException ex) {
					ex.printStackTrace();
				}
			}
			// Set only after the whole file has been read, so the count covers just the lines that
			// parsed. Reports already in memory are overwritten from slot 0 upward.
			Data.reportcount = count;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				br.close();
				fr.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	//保存评测信息到评测文件--序列化
	public static void saveEvaluations(){
		try{
			FileOutputStream fos = new FileOutputStream("d:\\evalution.txt");
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(evaluation);
			oos.close();
			fos.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void readEvaluations(){
		File file = new File("d:\\evalution.txt");
		if (!file.exists()) {
			return;
		}
		try(FileInputStream fis = new FileInputStream(file);
				ObjectInputStream ois = new ObjectInputStream(fis)){
			evaluation = (ArrayList<Evaluation>) ois.readObject();
			// Keeps the id counter in step with the loaded list; for example, three saved
			// evaluations make the next id 4.
			evaluationCount = evaluation.size();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}

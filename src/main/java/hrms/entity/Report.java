/*
 * Holds one work report: a date kept as text, a numeric id, the reporter's id and the report text,
 * each read and written through plain getters and setters with no checks; unlike Evaluation, it
 * does not implement Serializable.
 */
package hrms.entity;

/**
 * 工作汇报类
 * 
 */
public class Report {

	private String reportDate;// 汇报日期
	private int reportId;// 汇报编号
	private String reporterId;// 汇报人编号
	private String content;// 汇报内容

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	public int getReportId() {
		return reportId;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	public String getReporterId() {
		return reporterId;
	}

	public void setReporterId(String reporterId) {
		this.reporterId = reporterId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

/*
 * Holds one evaluation record: its numeric id, the ids of the evaluator and of the evaluated
 * employee, and an integer score, exposed through plain getters and setters with no checks.
 * Implementing Serializable lets instances be written out and read back with Java object
 * serialization.
 */
package hrms.entity;

import java.io.Serializable;

/**
 * 考评信息类，可序列化以便保存到文件
 * 
 */
public class Evaluation implements Serializable {

	private int evaluationId;// 考评编号
	private String evaluatorId;// 考评人编号
	private String evaluatedId;// 被考评人编号
	private int score;// 考评成绩

	public int getEvaluationId() {
		return evaluationId;
	}

	public void setEvaluationId(int evaluationId) {
		this.evaluationId = evaluationId;
	}

	public String getEvaluatorId() {
		return evaluatorId;
	}

	public void setEvaluatorId(String evaluatorId) {
		this.evaluatorId = evaluatorId;
	}

	public String getEvaluatedId() {
		return evaluatedId;
	}

	public void setEvaluatedId(String evaluatedId) {
		this.evaluatedId = evaluatedId;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}

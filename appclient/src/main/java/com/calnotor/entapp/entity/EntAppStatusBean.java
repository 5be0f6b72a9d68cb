/*
 * Holds the status and message fields of the enterprise app's JSON answer. Status is an Integer,
 * so an answer without it leaves null rather than 0.
 */
package com.calnotor.entapp.entity;

//企业APP接口应答 {status, message}
public class EntAppStatusBean {

	//0 失败, 其他 成功
	private Integer status;
	private String message;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

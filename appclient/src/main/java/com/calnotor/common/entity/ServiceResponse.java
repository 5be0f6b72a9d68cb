/*
 * Result of a service call. buildSuccess sets code "0" and a data payload and leaves message null,
 * while buildFailure sets the given code and message and leaves data null.
 */
package com.calnotor.common.entity;

//服务调用结果
public class ServiceResponse {

	private String code;
	private String message;
	private Object data;

	/**
	 * Success is recognised only by the string code "0", and the tests compare getCode against
	 * exactly that value.
	 */
	public static ServiceResponse buildSuccess(Object data) {
		ServiceResponse response = new ServiceResponse();
		response.code = "0";
		response.data = data;
		return response;
	}

	public static ServiceResponse buildFailure(ServiceSession session, String code, String message) {
		ServiceResponse response = new ServiceResponse();
		response.code = code;
		response.message = message;
		return response;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Object getData() {
		return data;
	}
}

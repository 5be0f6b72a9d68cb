/*
 * Carries the enterprise number for a service call; the tests set it to 1001 before pushing.
 */
package com.calnotor.common.entity;

//服务调用会话
public class ServiceSession {

	//企业编号
	private Long ent_id;

	public Long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(Long ent_id) {
		this.ent_id = ent_id;
	}
}

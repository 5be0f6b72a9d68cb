/*
 * Resolves a push address for an enterprise from a configured map and posts a return order to it.
 * onReturnOrder gets the AppClient bean registered as "omo.appclient", which must already hold
 * remoteMap. It asks getRemoteURL for the address, posts the order text together with the encoded
 * session, and turns the JSON reply into a success or failure ServiceResponse.
 */
package com.calnotor.app.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.common.entity.ServiceResponse;
import com.calnotor.common.entity.ServiceSession;
import com.calnotor.common.util.SpringBeanFactory;
import com.calnotor.entapp.entity.EntAppStatusBean;
import com.future.common.rest.utils.RestUtils;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.net.URLEncoder;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;

public class AppClient {
	
	private Map<String,String> remoteMap;

	public Map<String, String> getRemoteMap() {
		return remoteMap;
	}

	public void setRemoteMap(Map<String, String> remoteMap) {
		this.remoteMap = remoteMap;
	}

	/**
	 * Uses the enterprise's own entry first and falls back to the "*" entry. It throws if neither
	 * key exists or the value found is blank. For example, the entry "base/{channel}/ret" with
	 * channel "jd" gives "base/jd/ret".
	 */
	public String getRemoteURL(Long entID, String channel) throws Exception {
		String remoteURL = "";
		if (this.getRemoteMap().containsKey(entID.toString())) {
			remoteURL = this.getRemoteMap().get(entID.toString());
		} else {
			if (this.getRemoteMap().containsKey("*")) {
				remoteURL = this.getRemoteMap().get("*");
			} else {
				throw new Exception("未找到推送配置映射关系!");
			}
		}

		if (remoteURL == null || remoteURL.trim().length() == 0) {
			throw new Exception("推送配置对应企业及渠道为空异常!");
		}

		// Every {channel} placeholder is replaced, and an address without one is returned
		// unchanged.
		if (remoteURL.indexOf("{channel}") >= 0) {
			remoteURL = remoteURL.replaceAll("\\{channel\\}", channel);
		}
		return remoteURL;
	}
	
	//推送渠道退单
	public static ServiceResponse onReturnOrder(ServiceSession session, String channel, String value) throws Exception {
		AppClient appClient=(AppClient)SpringBeanFactory.getBean("omo.appclient");
		String remoteURL=appClient.getRemoteURL(session.getEnt_id(), channel);
		MultivaluedMap<String, String> params = new MultivaluedMapImpl();
		// The session is serialised to JSON and then URL-encoded into the parameter "session",
		// while value is handed to the post with the JSON media type.
		params.add("session", URLEncoder.encode(JSON.toJSONString(session),"UTF-8"));
		String response=RestUtils.doPost(remoteURL, params, MediaType.APPLICATION_JSON, value, null, String.class);
		System.out.println(String.format("remoteURL:%1$s\r\nPost:%2$s\r\nResponse:%3$s",remoteURL,value,response));
		EntAppStatusBean appStatus = JSON.parseObject(response, EntAppStatusBean.class);
		// A reply with no status is reported as failure 50000 and carries the raw reply text.
		if (appStatus.getStatus() == null) {
			return ServiceResponse.buildFailure(session, "50000", response);
		}
		// Status 0 means failure and passes on the reply's message; any other status counts as
		// success.
		if (appStatus.getStatus().intValue() == 0) {
			return ServiceResponse.buildFailure(session, "50000", appStatus.getMessage());
		}
		
		//调用AppClient成功
		JSONObject results = new JSONObject();
		results.put("data",  "调用企业APP接口成功");
		return ServiceResponse.buildSuccess(results);
	}
	

}

/*
 * Starts EntAppServer on a free port and points the application's omo.appclient.url at it, so the
 * server's port must be known before Application.main runs. Each test then pushes a return order
 * through AppClient.onReturnOrder and checks the ServiceResponse, once for an accepted order and
 * once for an order without a return sheet id.
 */
package com.calnotor.app;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.app.client.AppClient;
import com.calnotor.app.entity.ReturnOrderBean;
import com.calnotor.common.entity.ServiceResponse;
import com.calnotor.common.entity.ServiceSession;

import entapp.EntAppServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReturnOrderPushTest {

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the OS pick a free port, and reading the port back from the bound address is
		// what lets the URL below point at the right place.
		int port = EntAppServer.start(0).getAddress().getPort();
		// The URL keeps the {channel} placeholder, so each push lands on PATH followed by the
		// channel passed to onReturnOrder; server.port=0 also gives the application its own free
		// port.
		Application.main(new String[] {"--server.port=0",
				"--omo.appclient.url=http://127.0.0.1:" + port + EntAppServer.PATH + "{channel}"});
	}

	/**
	 * Builds a minimal order with sheet id "S1" and the given return sheet id; with fastjson's
	 * default settings a null return sheet id is left out of the JSON.
	 */
	private static ServiceResponse push(String retsheetid) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(1001L);
		ReturnOrderBean order = new ReturnOrderBean();
		order.setRetsheetid(retsheetid);
		order.setSheetid("S1");
		return AppClient.onReturnOrder(session, "tmall", JSON.toJSONString(order));
	}

	@Test
	public void goodOrderIsPushed() throws Exception {
		ServiceResponse response = push("R1");
		// Code "0" is the code that ServiceResponse.buildSuccess sets; the data checked next is a
		// JSONObject whose "data" field holds the success text.
		assertEquals("0", response.getCode());
		assertEquals("调用企业APP接口成功", ((JSONObject) response.getData()).getString("data"));
	}

	@Test
	public void refusedOrderGivesAppMessage() throws Exception {
		ServiceResponse response = push(null);
		// Sheet id is set here, so the expected message names only the return sheet id as missing,
		// under failure code 50000.
		assertEquals("50000", response.getCode());
		assertEquals("退单缺少退货单号(retsheetid)", response.getMessage());
	}
}

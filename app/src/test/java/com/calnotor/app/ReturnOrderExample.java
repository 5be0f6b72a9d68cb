/*
 * Starts the service in-process, then pushes one complete return order and the same order with its
 * return sheet id cleared through AppClient.onReturnOrder, printing each ServiceResponse as JSON
 * so the accepted case and the refused case can be compared.
 */
package com.calnotor.app;

import com.alibaba.fastjson.JSON;
import com.calnotor.app.client.AppClient;
import com.calnotor.app.entity.ReturnOrderBean;
import com.calnotor.common.entity.ServiceSession;

//示例: 启动服务, 向企业APP推送一张完整的退单和一张缺少退货单号的退单, 打印应答
public class ReturnOrderExample {

	public static void main(String[] args) throws Exception {
		// This Spring Boot flag starts a non-web context, which is enough for AppClient to be
		// called.
		Application.main(new String[] {"--spring.main.web-environment=false"});
		ServiceSession session = new ServiceSession();
		session.setEnt_id(1001L);
		ReturnOrderBean order = new ReturnOrderBean();
		order.setRetsheetid("R20261210001");
		order.setSheetid("S20261201042");
		order.setRetamt(59.9);
		order.setAppretreson("尺码不合适");
		System.out.println(JSON.toJSONString(AppClient.onReturnOrder(session, "tmall", JSON.toJSONString(order))));
		// The same bean is reused, so the second push differs from the first only by the missing
		// return sheet id.
		order.setRetsheetid(null);
		System.out.println(JSON.toJSONString(AppClient.onReturnOrder(session, "tmall", JSON.toJSONString(order))));
	}
}

/*
 * Stand-in for the outside REST helper library com.future.common.rest.utils, which no registry serves.
 * Holds only the member that AppClient calls, and hands the request on to the Jersey 1 client.
 */
package com.future.common.rest.utils;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

import java.util.Map;

import javax.ws.rs.core.MultivaluedMap;

public class RestUtils {

	//POST entity (as mediaType) to url with the query parameters and headers, reading the answer as responseType
	public static <T> T doPost(String url, MultivaluedMap<String, String> queryParams, String mediaType, Object entity,
			Map<String, String> headers, Class<T> responseType) {
		WebResource.Builder request = Client.create().resource(url).queryParams(queryParams).type(mediaType);
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				request = request.header(header.getKey(), header.getValue());
			}
		}
		return request.post(responseType, entity);
	}
}

/*
 * Keeps the application context in a static field, so code outside Spring can look up beans by
 * name.
 */
package com.calnotor.common.util;

import org.springframework.context.ApplicationContext;

//持有服务启动时的Spring上下文, 供非Spring管理的代码按名称取Bean
public class SpringBeanFactory {

	private static ApplicationContext context;

	public static void setContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	/**
	 * setContext must run first; until it does, context is null and this call throws
	 * NullPointerException.
	 */
	public static Object getBean(String name) {
		return context.getBean(name);
	}
}

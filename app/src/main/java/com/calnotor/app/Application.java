/*
 * Starts the application either as a standalone Spring Boot process through main or inside a
 * servlet container through the SpringBootServletInitializer base class. Beans come from component
 * scanning of com.calnotor plus XML context files found by classpath patterns, and settings come
 * from two property files. A long exclusion list keeps Boot from auto-configuring most optional
 * integrations. In both launch paths the running ApplicationContext is passed to
 * SpringBeanFactory, so code that looks beans up statically can do so once startup has reached
 * that point.
 */
package com.calnotor.app;

import com.calnotor.common.util.SpringBeanFactory;

import org.springframework.beans.BeansException;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.admin.SpringApplicationAdminJmxAutoConfiguration;
import org.springframework.boot.autoconfigure.amqp.RabbitAutoConfiguration;
import org.springframework.boot.autoconfigure.cassandra.CassandraAutoConfiguration;
import org.springframework.boot.autoconfigure.cloud.CloudAutoConfiguration;
import org.springframework.boot.autoconfigure.couchbase.CouchbaseAutoConfiguration;
import org.springframework.boot.autoconfigure.data.cassandra.CassandraDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.cassandra.CassandraRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.couchbase.CouchbaseDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.couchbase.CouchbaseRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.elasticsearch.ElasticsearchAutoConfiguration;
import org.springframework.boot.autoconfigure.data.elasticsearch.ElasticsearchDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.elasticsearch.ElasticsearchRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.ldap.LdapDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.ldap.LdapRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.rest.RepositoryRestMvcAutoConfiguration;
import org.springframework.boot.autoconfigure.data.solr.SolrRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.elasticsearch.jest.JestAutoConfiguration;
import org.springframework.boot.autoconfigure.flyway.FlywayAutoConfiguration;
import org.springframework.boot.autoconfigure.freemarker.FreeMarkerAutoConfiguration;
import org.springframework.boot.autoconfigure.h2.H2ConsoleAutoConfiguration;
import org.springframework.boot.autoconfigure.hateoas.HypermediaAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.JmsAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.artemis.ArtemisAutoConfiguration;
import org.springframework.boot.autoconfigure.jmx.JmxAutoConfiguration;
import org.springframework.boot.autoconfigure.jooq.JooqAutoConfiguration;
import org.springframework.boot.autoconfigure.kafka.KafkaAutoConfiguration;
import org.springframework.boot.autoconfigure.ldap.LdapAutoConfiguration;
import org.springframework.boot.autoconfigure.ldap.embedded.EmbeddedLdapAutoConfiguration;
import org.springframework.boot.autoconfigure.mail.MailSenderAutoConfiguration;
import org.springframework.boot.autoconfigure.mail.MailSenderValidatorAutoConfiguration;
import org.springframework.boot.autoconfigure.mobile.SitePreferenceAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.embedded.EmbeddedMongoAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.security.oauth2.OAuth2AutoConfiguration;
import org.springframework.boot.autoconfigure.sendgrid.SendGridAutoConfiguration;
import org.springframework.boot.autoconfigure.social.FacebookAutoConfiguration;
import org.springframework.boot.autoconfigure.social.SocialWebAutoConfiguration;
import org.springframework.boot.autoconfigure.social.TwitterAutoConfiguration;
import org.springframework.boot.autoconfigure.solr.SolrAutoConfiguration;
import org.springframework.boot.autoconfigure.thymeleaf.ThymeleafAutoConfiguration;
import org.springframework.boot.autoconfigure.web.ErrorMvcAutoConfiguration;
import org.springframework.boot.autoconfigure.websocket.WebSocketAutoConfiguration;
import org.springframework.boot.autoconfigure.websocket.WebSocketMessagingAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.PropertySource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@EnableTransactionManagement
@SpringBootApplication(exclude = {ThymeleafAutoConfiguration.class, JmxAutoConfiguration.class, JmsAutoConfiguration.class, JooqAutoConfiguration.class,
        OAuth2AutoConfiguration.class, HypermediaAutoConfiguration.class, FreeMarkerAutoConfiguration.class, H2ConsoleAutoConfiguration.class,
        HibernateJpaAutoConfiguration.class, KafkaAutoConfiguration.class, RabbitAutoConfiguration.class, CassandraDataAutoConfiguration.class,
        CassandraAutoConfiguration.class, CassandraRepositoriesAutoConfiguration.class, ArtemisAutoConfiguration.class, FlywayAutoConfiguration.class,
        CouchbaseAutoConfiguration.class, CouchbaseDataAutoConfiguration.class, CouchbaseRepositoriesAutoConfiguration.class, JestAutoConfiguration.class,
        SendGridAutoConfiguration.class, WebSocketMessagingAutoConfiguration.class, WebSocketAutoConfiguration.class, EmbeddedLdapAutoConfiguration.class,
        LdapAutoConfiguration.class, LdapRepositoriesAutoConfiguration.class, LdapDataAutoConfiguration.class, TwitterAutoConfiguration.class,
        SolrAutoConfiguration.class, SolrRepositoriesAutoConfiguration.class, SitePreferenceAutoConfiguration.class,
        FacebookAutoConfiguration.class, CloudAutoConfiguration.class, SocialWebAutoConfiguration.class, RepositoryRestMvcAutoConfiguration.class,
        ErrorMvcAutoConfiguration.class, MailSenderAutoConfiguration.class, MailSenderValidatorAutoConfiguration.class,
        SpringApplicationAdminJmxAutoConfiguration.class, ElasticsearchRepositoriesAutoConfiguration.class, ElasticsearchDataAutoConfiguration.class,
        ElasticsearchAutoConfiguration.class, MongoRepositoriesAutoConfiguration.class, EmbeddedMongoAutoConfiguration.class, MongoAutoConfiguration.class,
        MongoRepositoriesAutoConfiguration.class, MongoDataAutoConfiguration.class})
@ComponentScan("com.calnotor")
@ImportResource(locations = {"classpath*:**/applicationContext-*.xml", "classpath*:**/componentContext-*.xml"})
@PropertySource({"${config.path:classpath:}dataSource.properties", "${config.path:classpath:}mall.properties"})
public class Application extends SpringBootServletInitializer implements ApplicationContextAware {

    // Spring calls this during context refresh because this configuration class is itself a bean
    // implementing ApplicationContextAware. This is the only point where SpringBeanFactory
    // receives the context in the servlet-container path, because main does not run there.
    @SuppressWarnings("NullableProblems")
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // This runs while the refresh is still underway. A static lookup made before this call
        // would find no context in SpringBeanFactory.
        SpringBeanFactory.setContext(applicationContext);
    }

    // Used only when the packaged application is deployed to an external servlet container.
    // Registering this class as the source applies the same exclusions, scanning, XML imports and
    // property files as main does.
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // Without this source, the container-started context would not read the annotations on
        // this class.
        return application.sources(Application.class);
    }

    // Entry point for a standalone launch. The RocketMQ system properties are set only here, not
    // in configure, so a servlet-container deployment does not get them.
    public static void main(String[] args) {
        // These properties are set before SpringApplication.run. Any RocketMQ client created while
        // the context starts will then find them already in place.
        System.setProperty("rocketmq.client.log.loadconfig", "false");
        System.setProperty("rocketmq.client.logUseSlf4j", "false");
        // Blocks until the context has been refreshed. By that time setApplicationContext has
        // already handed the same context to SpringBeanFactory during the refresh.
        ApplicationContext context = SpringApplication.run(Application.class, args);
        // Stores the fully started context a second time. This matches the earlier callback, so
        // repeating the call does not change which context SpringBeanFactory holds.
        SpringBeanFactory.setContext(context);
    }

}

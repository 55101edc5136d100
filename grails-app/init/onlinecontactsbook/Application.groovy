package onlinecontactsbook

import grails.web.Dispatch
import org.grails.orm.hibernate.HibernateDatastore
import org.hibernate.SessionFactory
import org.springframework.boot.SpringApplication
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration
import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Import
import org.springframework.core.env.Environment
import org.springframework.orm.hibernate5.support.OpenSessionInViewFilter

@SpringBootApplication(exclude = DataSourceAutoConfiguration)
@Import(Dispatch)
class Application {
    static void main(String[] args) {
        SpringApplication.run(Application, args)
    }

    @Bean
    HibernateDatastore hibernateDatastore(Environment environment) {
        new HibernateDatastore(environment, Member, ContactGroup)
    }

    @Bean
    SessionFactory sessionFactory(HibernateDatastore hibernateDatastore) {
        hibernateDatastore.sessionFactory
    }

    @Bean
    FilterRegistrationBean<OpenSessionInViewFilter> openSessionInView() {
        def registration = new FilterRegistrationBean<>(new OpenSessionInViewFilter())
        registration.order = -1
        registration
    }
}

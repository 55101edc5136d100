/*
 * Boots Spring with GORM for Hibernate on the four domain classes instead of the automatic data
 * source setup. Dispatch is imported so that it routes the controller URLs. contactImages reads
 * upload.folder, creates that folder and keeps it in uploadFolder for ContactController.
 * openSessionInView keeps one Hibernate session open for the whole request, so lazy associations
 * can still load while views render.
 */
package onlinecontactsbook

import grails.web.Dispatch
import org.grails.orm.hibernate.HibernateDatastore
import org.hibernate.SessionFactory
import org.springframework.boot.SpringApplication
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration
import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Import
import org.springframework.core.env.Environment
import org.springframework.orm.hibernate5.support.OpenSessionInViewFilter
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer

@SpringBootApplication(exclude = DataSourceAutoConfiguration)
@Import(Dispatch)
class Application {
    /** Where uploaded contact images are kept (upload.folder in application.yml); served at /contact-image/. */
    static File uploadFolder

    static void main(String[] args) {
        SpringApplication.run(Application, args)
    }

    @Bean
    HibernateDatastore hibernateDatastore(Environment environment) {
        // Only the classes listed here are mapped, so any new domain class has to be added to this
        // call.
        new HibernateDatastore(environment, Member, ContactGroup, Contact, ContactDetails)
    }

    @Bean
    SessionFactory sessionFactory(HibernateDatastore hibernateDatastore) {
        // OpenSessionInViewFilter looks up its session factory by the bean name sessionFactory,
        // which this method provides.
        hibernateDatastore.sessionFactory
    }

    @Bean
    WebMvcConfigurer contactImages(@Value('${upload.folder}') String folder) {
        // uploadFolder is set only while this bean is created, so it stays null until the context
        // has started.
        uploadFolder = new File(folder)
        // Creating the folder here means the first upload does not fail on a missing directory.
        uploadFolder.mkdirs()
        new WebMvcConfigurer() {
            void addResourceHandlers(ResourceHandlerRegistry registry) {
                registry.addResourceHandler('/contact-image/**').addResourceLocations(uploadFolder.toURI().toString())
            }
        }
    }

    @Bean
    FilterRegistrationBean<OpenSessionInViewFilter> openSessionInView() {
        def registration = new FilterRegistrationBean<>(new OpenSessionInViewFilter())
        // -1 places this filter before Dispatch, which has order 0, so the session is already open
        // when an action runs.
        registration.order = -1
        registration
    }
}

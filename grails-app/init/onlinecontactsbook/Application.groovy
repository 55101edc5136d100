package onlinecontactsbook

import grails.web.Dispatch
import org.springframework.boot.SpringApplication
import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.context.annotation.Import

@SpringBootApplication
@Import(Dispatch)
class Application {
    static void main(String[] args) {
        SpringApplication.run(Application, args)
    }
}

package onlinecontactsbook

import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import spock.lang.Specification

@SpringBootTest(classes = Application, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AuthenticationSpec extends Specification {
    @LocalServerPort
    int port

    String get(String path) { new URL("http://localhost:$port$path").text }

    def "the login page comes inside the public layout with its form"() {
        when:
        String page = get('/authentication/login')

        then:
        page.contains('<title>Online Contacts Book</title>')
        page.contains('<form action="/authentication/doLogin" method="post"')
        page.contains('name="email"') && page.contains('name="password"') && page.contains('value="Login"')
        page.contains('href="/authentication/registration"')
        get('/images/grails.svg').contains('<svg')
    }
}

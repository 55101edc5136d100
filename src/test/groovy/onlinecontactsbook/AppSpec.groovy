/*
 * Gives the HTTP specs a server on a random port and helpers to drive it. get and post build URLs
 * on that port and share fetch. register and login post to the authentication actions with default
 * values. Specs check the returned page text and lastUrl.
 */
package onlinecontactsbook

import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import spock.lang.Specification

/** Runs the started program on an in-memory database and talks to it over HTTP, keeping the session cookie. */
@SpringBootTest(classes = Application, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = ['dataSource.url=jdbc:h2:mem:test;DB_CLOSE_DELAY=-1', 'upload.folder=target/contact-image'])
abstract class AppSpec extends Specification {
    static { CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL)) }

    @LocalServerPort
    int port

    /** The page at path, after redirects; the URL it ended on is in lastUrl. */
    String lastUrl

    /**
     * The cookie manager is installed once for the whole JVM, so emptying its store here starts
     * each test logged out.
     */
    def setup() { (CookieHandler.default as CookieManager).cookieStore.removeAll() }

    String get(String path) { fetch(new URL("http://localhost:$port$path").openConnection()) }

    String post(String path, Map form) {
        def connection = new URL("http://localhost:$port$path").openConnection()
        connection.doOutput = true
        // Only the values are URL-encoded, so the keys must already be plain form field names.
        connection.outputStream.withWriter { it << form.collect { k, v -> "$k=${URLEncoder.encode(v as String, 'UTF-8')}" }.join('&') }
        fetch(connection)
    }

    String fetch(URLConnection connection) {
        String text = connection.inputStream.getText('UTF-8')
        // This is read after the body, when redirects have been followed, so a good login leaves
        // "/dashboard/index" here.
        lastUrl = connection.URL.path
        text
    }

    String register(String email, String password = 'secret') {
        post('/authentication/doRegistration', [firstName: 'Ann', lastName: 'Lee', email: email, password: password])
    }

    String login(String email, String password = 'secret') {
        post('/authentication/doLogin', [email: email, password: password])
    }
}

package onlinecontactsbook

/**
 * Checks the public pages and the login flow: the login page inside its layout, registering and
 * then reaching the dashboard, the errors doRegistration shows, and that a wrong password or a
 * request without a login both end on the login page.
 */
class AuthenticationSpec extends AppSpec {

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

    def "a new member registers, then logs in to the dashboard"() {
        expect:
        get('/authentication/registration').with { ['firstName', 'lastName', 'email', 'password'].every { f -> contains("name=\"$f\"") } }
        // register follows the redirect to login, and that page shows the flash message
        // doRegistration set.
        register('ann@example.com').contains('Registration is complete')
        lastUrl == '/authentication/login'

        when:
        String page = login('ann@example.com')

        then:
        lastUrl == '/dashboard/index'
        page.contains('href="/member/index"') && page.contains('href="/contactGroup/index"') && page.contains('href="/contact/index"')
    }

    def "registration shows the errors of an empty first name, a bad or taken email"() {
        given:
        register('taken@example.com')

        when:
        String empty = post('/authentication/doRegistration', [firstName: '', email: 'bad', password: 'x'])
        String taken = register('taken@example.com')

        then:
        empty.contains('Please enter a first name.') && empty.contains('is not Valid')
        // With a valid first name, only the email error remains, which here comes from the email
        // already being taken.
        !taken.contains('Please enter a first name.') && taken.contains('is not Valid')
        // A refused registration renders instead of redirecting, so the URL stays on the post
        // path.
        lastUrl == '/authentication/doRegistration'
    }

    def "a wrong password is refused and pages stay behind the login"() {
        given:
        register('bob@example.com')

        when:
        String page = login('bob@example.com', 'wrong')

        then:
        lastUrl == '/authentication/login'
        // A refused login redirects back to login and carries its message in flash.
        page.contains('Email or password is incorrect.')

        when:
        get('/dashboard/index')

        // With no member in the session, the interceptor turns the dashboard request into the
        // login page.
        then:
        lastUrl == '/authentication/login'
    }
}

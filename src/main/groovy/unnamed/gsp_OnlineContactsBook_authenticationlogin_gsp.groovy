/*
 * Renders the login page and marks it for the "public" layout through a sitemesh meta capture.
 * Static HTML parts are printed between tag calls in page order. The sign-in form posts to the
 * authentication controller's doLogin action. Its body is closure 1, which renders the email and
 * password fields, the Login button and a link to registration. The form tag at the end receives
 * that closure and wraps it.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_authenticationlogin_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1556040356949
    /**
     * Only values printed through expressionOut are HTML-encoded; static parts and tag output use
     * no codec.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    public String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/authentication/login.gsp"
    }

    public Object run() {
        registerSitemeshPreprocessMode()
        invokeTag('captureMeta', 'sitemesh', 1, ['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("public")], -1)
        printHtmlPart(0)
        invokeTag('img', 'g', 10, ['dir':("images"),'file':("grails.svg"),'class':("profile-img")], -1)
        printHtmlPart(1)
        // Body 1 must be registered here before the form tag below refers to it by the id 1 passed
        // as its last argument.
        createTagBody(1, {->
            printHtmlPart(2)
            invokeTag('textField', 'g', 12, ['name':("email"),'class':("form-control"),'placeholder':("Email"),'required':("required")], -1)
            printHtmlPart(2)
            invokeTag('passwordField', 'g', 13, ['name':("password"),'class':("form-control"),'placeholder':("Password"),'required':("required")], -1)
            printHtmlPart(2)
            invokeTag('submitButton', 'g', 14, ['class':("btn btn-lg btn-primary btn-block"),'name':("login"),'value':("Login")], -1)
            printHtmlPart(2)
            // Registers body 2, which only prints HTML part 3; the link tag on the next line uses
            // it as its visible text.
            createClosureForHtmlPart(3, 2)
            invokeTag('link', 'g', 15, ['controller':("authentication"),'action':("registration"),'class':("btn btn-lg btn-primary btn-block")], 2)
            printHtmlPart(1)
        })
        invokeTag('form', 'g', 16, ['controller':("authentication"),'action':("doLogin"),'class':("form-signin")], 1)
        printHtmlPart(4)
    }

    protected void init() {
        // Every instance shares the single static map of JSP tags, which is empty.
        this.jspTags = JSP_TAGS
    }


}

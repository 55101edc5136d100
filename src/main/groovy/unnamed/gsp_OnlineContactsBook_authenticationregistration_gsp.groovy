/*
 * Renders the registration page in the "public" layout with a form that posts to the
 * doRegistration action. Nested bodies build the form. Body 1 holds the shared member form
 * template, the Registration button and a back link. Body 2 holds the back-to-login message and
 * becomes the text of that link. The form tag receives body 1 last.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_authenticationregistration_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1556040356950
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    public String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/authentication/registration.gsp"
    }

    public Object run() {
        registerSitemeshPreprocessMode()
        invokeTag('captureMeta', 'sitemesh', 1, ['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("public")], -1)
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            // The fields submitted to doRegistration come from the /member/form template, so
            // changing that template changes what this page sends.
            invokeTag('render', 'g', 9, ['template':("/member/form")], -1)
            printHtmlPart(1)
            invokeTag('submitButton', 'g', 10, ['name':("registration"),'value':("Registration"),'class':("btn btn-primary")], -1)
            printHtmlPart(1)
            // Body 2 must exist before the link tag refers to it by id 2; its message text is
            // looked up by code at render time.
            createTagBody(2, {->
                invokeTag('message', 'g', 11, ['code':("back.to.login")], -1)
            })
            invokeTag('link', 'g', 11, ['controller':("authentication"),'action':("login"),'class':("btn btn-primary")], 2)
            printHtmlPart(2)
        })
        invokeTag('form', 'g', 12, ['controller':("authentication"),'action':("doRegistration")], 1)
        printHtmlPart(3)
    }

    /**
     * Points the page at the empty JSP tag map shared by every instance.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }


}

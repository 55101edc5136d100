/*
 * Renders the contact-details form fragment and fills each input from an optional details model
 * value. When details is present, it adds a hidden detailsId and prints the id into a later static
 * section. When details is absent, part 8 is printed instead. Field values use null-safe access,
 * so a missing details renders empty inputs for a new entry. The contact type control comes from
 * the UIHelper contactType tag.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_contactDetails_form_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1556040356954
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    public String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/contactDetails/_form.gsp"
    }

    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        // Groovy truth decides the branch: a null details skips the hidden field, so no detailsId
        // is submitted.
        if(details) {
            printHtmlPart(1)
            // Plain details.id is reached only under the guard above, which rules out null.
            invokeTag('hiddenField', 'g', 4, ['name':("detailsId"),'value':(details.id)], -1)
            printHtmlPart(2)
        }
        printHtmlPart(3)
        // Receives the current type, or null when details is absent, so the tag renders without a
        // preset value.
        invokeTag('contactType', 'UIHelper', 7, ['value':(details?.type)], -1)
        printHtmlPart(4)
        // Each text field gets an empty value when details is null, because of the null-safe
        // operator.
        invokeTag('textField', 'g', 10, ['name':("mobile"),'class':("form-control"),'placeholder':("Mobile Number"),'value':(details?.mobile)], -1)
        printHtmlPart(4)
        invokeTag('textField', 'g', 13, ['name':("phone"),'class':("form-control"),'placeholder':("Phone Number"),'value':(details?.phone)], -1)
        printHtmlPart(4)
        invokeTag('textField', 'g', 16, ['name':("email"),'class':("form-control"),'placeholder':("Email"),'value':(details?.email)], -1)
        printHtmlPart(4)
        invokeTag('textField', 'g', 19, ['name':("website"),'class':("form-control"),'placeholder':("Website"),'value':(details?.website)], -1)
        printHtmlPart(4)
        invokeTag('textField', 'g', 22, ['name':("address"),'class':("form-control"),'placeholder':("Address"),'value':(details?.address)], -1)
        printHtmlPart(5)
        if(details) {
            printHtmlPart(6)
            // The id goes through expressionOut, so it is HTML-encoded as set by EXPRESSION_CODEC.
            expressionOut.print(details?.id)
            printHtmlPart(7)
        }
        else {
            // With no details, part 8 is printed in place of parts 6 and 7 and the id.
            printHtmlPart(8)
        }
        printHtmlPart(9)
    }

    protected void init() {
        this.jspTags = JSP_TAGS
    }


}

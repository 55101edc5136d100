/*
 * Renders the contact form fragment: a name field with its validation message, a file input for
 * the contact image with a preview when one is stored, a contact-group selector, and the inline
 * contact-details create action. contact may be null, for example on a new record. The ?. operator
 * then leaves each field empty instead of failing. The order of calls in run() fixes the order of
 * the markup.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_contact_form_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1556040356951L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC  = 'none'
public static final String OUT_CODEC  = 'none'
public static final String TAGLIB_CODEC  = 'none'


    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/contact/_form.gsp" }

    @Override
    protected void init() {
    	this.jspTags = JSP_TAGS
	}

    public run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        invokeTag('message','g',2,['code':("contact.name")],-1)
        printHtmlPart(1)
        invokeTag('textField','g',3,['name':("name"),'class':("form-control"),'value':(contact?.name),'placeholder':("Please Enter Contact Name")],-1)
        printHtmlPart(2)
        invokeTag('renderErrorMessage','UIHelper',4,['fieldName':("name"),'model':(contact),'errorMessage':("please.enter.name")],-1)
        printHtmlPart(3)
        invokeTag('message','g',8,['code':("image")],-1)
        printHtmlPart(4)
        invokeTag('field','g',9,['name':("contactImage"),'class':("form-control"),'type':("file"),'placeholder':("Please Upload Image")],-1)
        printHtmlPart(2)
        // The preview is written only when contact is non-null and its image is truthy, so a null
        // contact or an empty image skips it.
        if(contact?.image) {
printHtmlPart(5)
// Joins the id and image name, so id 7 with image a.png gives /7-a.png under contact-image.
expressionOut.print(resource(dir: 'contact-image',file: "/${contact.id}-${contact.image}"))
printHtmlPart(6)
}
printHtmlPart(3)
invokeTag('message','g',16,['code':("contact.group.name")],-1)
printHtmlPart(4)
// The spread operator collects the ids of the contact's groups, and it yields null when contact or
// its contactGroup is null.
invokeTag('contactGroup','UIHelper',17,['value':(contact?.contactGroup*.id)],-1)
printHtmlPart(7)
// Passes contact?.id, which is null when there is no contact.
invokeTag('include','g',23,['controller':("contactDetails"),'action':("create"),'id':(contact?.id)],-1)
printHtmlPart(8)
}
}

/*
 * Renders the member input form fragment by writing static HTML parts in turn with tag calls that
 * output labels from message codes, inputs prefilled from the member model, and per-field errors
 * through UIHelper's renderErrorMessage. The page reads the member and edit variables from its
 * model. Member may be null, in which case every field renders empty. The password block is
 * written only when edit is false.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_member_form_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1556040356962L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"


	public String getGroovyPageFileName() { return "/WEB-INF/grails-app/views/member/_form.gsp" }
	public Object run() {
		registerSitemeshPreprocessMode()
		printHtmlPart(0)
		invokeTag('message','g',2,['code':("first.name")],-1)
		printHtmlPart(1)
		// Safe navigation gives a null value when member is absent, so a fresh form shows only the
		// placeholder.
		invokeTag('textField','g',3,['name':("firstName"),'class':("form-control"),'value':(member?.firstName),'placeholder':("Please Enter First Name")],-1)
		printHtmlPart(2)
		invokeTag('renderErrorMessage','UIHelper',4,['fieldName':("firstName"),'model':(member),'errorMessage':("please.enter.first.name")],-1)
		printHtmlPart(3)
		invokeTag('message','g',8,['code':("last.name")],-1)
		printHtmlPart(4)
		// No renderErrorMessage call follows last name, so this field never shows an inline error.
		invokeTag('textField','g',9,['name':("lastName"),'class':("form-control"),'value':(member?.lastName),'placeholder':("Please Last Name")],-1)
		printHtmlPart(3)
		invokeTag('message','g',13,['code':("email.address")],-1)
		printHtmlPart(1)
		invokeTag('field','g',14,['type':("email"),'name':("email"),'class':("form-control"),'value':(member?.email),'placeholder':("Please Enter Email")],-1)
		printHtmlPart(2)
		// Unlike the other error calls, this passes a full sentence rather than a dotted message
		// code.
		invokeTag('renderErrorMessage','UIHelper',15,['fieldName':("email"),'model':(member),'errorMessage':("Your Email Address is not Valid / Already Exist in System")],-1)
		printHtmlPart(5)
		// Password fields are only rendered when not editing
		if(!edit){
		printHtmlPart(6)
		invokeTag('message','g',20,['code':("password")],-1)
		printHtmlPart(7)
		// The stored password is put back into the field, so a redisplayed form after failed
		// validation keeps it.
		invokeTag('passwordField','g',21,['name':("password"),'class':("form-control"),'value':(member?.password),'placeholder':("Please Enter Password")],-1)
		printHtmlPart(8)
		invokeTag('renderErrorMessage','UIHelper',22,['fieldName':("password"),'model':(member),'errorMessage':("Please Enter a Password.")],-1)
		printHtmlPart(9)
		}
		// This closing part is written in both the edit and create cases.
		printHtmlPart(10)
	}
	protected void init() {
		// Every instance shares the one static map, which stays empty here.
		this.jspTags = JSP_TAGS
	}
}

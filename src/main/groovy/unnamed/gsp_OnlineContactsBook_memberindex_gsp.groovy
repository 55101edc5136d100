/*
 * Renders the member list page as HTML by printing numbered static markup chunks between tag
 * calls, assuming the `sitemesh` layout "main". It draws a GET search form, create and reload
 * links, sortable column headers, one table row per entry in memberList with details, edit and
 * delete links, and a paginator. It reads `params`, `memberList` and `total` from the page's
 * bindings. Values printed through expressionOut pass through the html expression codec, while the
 * static chunks pass through unencoded.
 */
package unnamed

public class gsp_OnlineContactsBook_memberindex_gsp extends org.grails.gsp.GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/member/index.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
invokeTag('captureMeta','sitemesh',2,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
printHtmlPart(1)
invokeTag('message','g',6,['code':("member"),'args':(["List"])],-1)
printHtmlPart(2)
createTagBody(1, {->
printHtmlPart(3)
// Options come from the map's keys and labels, and the value read from `params` keeps the chosen
// column selected after a search submits.
invokeTag('select','g',15,['name':("colName"),'class':("form-control"),'from':(['firstName':'First Name','lastName':'Last Name','email':'Email']),'value':(params?.colName),'optionKey':("key"),'optionValue':("value")],-1)
printHtmlPart(4)
invokeTag('textField','g',16,['name':("colValue"),'class':("form-control"),'value':(params?.colValue)],-1)
printHtmlPart(5)
})
// The closure above is body 1. GET puts `colName` and `colValue` in the query string for the index
// action.
invokeTag('form','g',19,['controller':("member"),'action':("index"),'method':("GET")],1)
printHtmlPart(6)
createTagBody(1, {->
invokeTag('message','g',26,['code':("create")],-1)
})
invokeTag('link','g',26,['controller':("member"),'action':("create"),'class':("btn btn-success")],1)
printHtmlPart(7)
createTagBody(1, {->
invokeTag('message','g',27,['code':("reload")],-1)
})
invokeTag('link','g',27,['controller':("member"),'action':("index"),'class':("btn btn-primary")],1)
printHtmlPart(8)
invokeTag('sortableColumn','g',36,['property':("firstName"),'title':(g.message(code: 'first.name'))],-1)
printHtmlPart(9)
invokeTag('sortableColumn','g',37,['property':("lastName"),'title':(g.message(code: 'last.name'))],-1)
printHtmlPart(9)
invokeTag('sortableColumn','g',38,['property':("email"),'title':(g.message(code: 'email'))],-1)
printHtmlPart(10)
invokeTag('message','g',39,['code':("action")],-1)
printHtmlPart(11)
// Groovy's for-in runs zero times over null, so a missing memberList yields an empty table.
for( info in (memberList) ) {
printHtmlPart(12)
expressionOut.print(info?.firstName)
printHtmlPart(13)
expressionOut.print(info?.lastName)
printHtmlPart(13)
expressionOut.print(info?.email)
printHtmlPart(14)
createClosureForHtmlPart(15, 2)
// Each row's links pass the member's id to the member controller's action.
invokeTag('link','g',53,['controller':("member"),'action':("details"),'class':("btn btn-secondary"),'id':(info.id)],2)
printHtmlPart(16)
createClosureForHtmlPart(17, 2)
invokeTag('link','g',54,['controller':("member"),'action':("edit"),'class':("btn btn-secondary"),'id':(info.id)],2)
printHtmlPart(16)
createClosureForHtmlPart(18, 2)
invokeTag('link','g',55,['controller':("member"),'action':("delete"),'id':(info.id),'class':("btn btn-secondary delete-confirmation")],2)
printHtmlPart(19)
}
printHtmlPart(20)
// The Elvis operator turns a null or zero total into 0 for the paginator.
invokeTag('paginate','g',59,['total':(total?:0)],-1)
printHtmlPart(21)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1556040356964L
/**
 * The expression codec is why the name and email output is HTML-encoded.
 */
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"
}

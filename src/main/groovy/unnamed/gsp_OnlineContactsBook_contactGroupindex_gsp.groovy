/*
 * Renders the contact-group list page inside the "main" layout: a heading, create and reload
 * buttons, a table with a sortable name column, one row per group with details, edit and delete
 * links keyed by the group id, and a pagination control. run() writes static HTML parts and tag
 * output to the page writers in a fixed order, so moving a call moves that markup. The
 * contactGroups and total values come from the model given to the page.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_contactGroupindex_gsp extends GroovyPage {
/**
 * One shared map, with no entries added in this code, handed to every instance in init().
 */
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1556040356958L
/**
 * With the 'html' codec, values written through expressionOut, such as group names, are
 * HTML-encoded, while static parts and tag output use 'none'.
 */
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC  = 'none'
public static final String OUT_CODEC  = 'none'
public static final String TAGLIB_CODEC  = 'none'


    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/contactGroup/index.gsp" }

    @Override
    protected void init() {
    	this.jspTags = JSP_TAGS
	}

    public run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        invokeTag('captureMeta','sitemesh',1,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
printHtmlPart(0)
invokeTag('message','g',5,['code':("contact.group"),'args':(["List Of"])],-1)
printHtmlPart(1)
createTagBody(1, {->
invokeTag('message','g',8,['code':("create")],-1)
})
invokeTag('link','g',8,['controller':("contactGroup"),'action':("create"),'class':("btn btn-success")],1)
printHtmlPart(2)
createTagBody(1, {->
invokeTag('message','g',9,['code':("reload")],-1)
})
invokeTag('link','g',9,['controller':("contactGroup"),'action':("index"),'class':("btn btn-primary")],1)
printHtmlPart(3)
// The column title is resolved through g.message before the sortableColumn tag runs.
invokeTag('sortableColumn','g',17,['property':("name"),'title':(g.message(code: 'name'))],-1)
printHtmlPart(4)
invokeTag('message','g',18,['code':("action")],-1)
printHtmlPart(5)
// Groovy's for-in treats a null contactGroups as empty, so no rows are written.
for( group in (contactGroups) ) {
printHtmlPart(6)
expressionOut.print(group?.name)
printHtmlPart(7)
createClosureForHtmlPart(8, 2)
invokeTag('link','g',27,['controller':("contactGroup"),'action':("details"),'class':("btn btn-secondary"),'id':(group.id)],2)
printHtmlPart(9)
createClosureForHtmlPart(10, 2)
invokeTag('link','g',28,['controller':("contactGroup"),'action':("edit"),'class':("btn btn-secondary"),'id':(group.id)],2)
printHtmlPart(9)
createClosureForHtmlPart(11, 2)
invokeTag('link','g',29,['controller':("contactGroup"),'action':("delete"),'id':(group.id),'class':("btn btn-secondary delete-confirmation")],2)
printHtmlPart(12)
}
printHtmlPart(13)
// The Elvis operator turns a null total into 0, so paginate always gets a number.
invokeTag('paginate','g',37,['total':(total?:0)],-1)
printHtmlPart(14)
}
}

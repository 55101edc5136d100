/*
 * Renders the contact list page under the "main" layout: a GET search form that reloads the
 * contact index action, create and reload buttons, a table with one row per item in `contact`, and
 * a pagination bar. Static HTML is written by index through printHtmlPart between tag calls, so
 * the part numbers and the order of calls must stay in step with the page's stored fragments.
 * Values written through expressionOut are HTML-encoded, as EXPRESSION_CODEC states.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_contactindex_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1556040356954L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"



    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/contact/index.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        // Records a meta entry named "layout" with content "main", which selects the layout that
        // wraps this page.
        invokeTag('captureMeta','sitemesh',1,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
        printHtmlPart(0)
        invokeTag('message','g',5,['code':("contact"),'args':(["List"])],-1)
        printHtmlPart(1)
        createTagBody(1, {->
            printHtmlPart(2)
            // The only column offered is "name", shown as "Name". params?.colName and
            // params?.colValue refill the fields after a search, so the form keeps its values
            // across the GET reload.
            invokeTag('select','g',11,['name':("colName"),'class':("form-control"),'from':([name:"Name"]),'value':(params?.colName),'optionKey':("key"),'optionValue':("value")],-1)
            printHtmlPart(3)
            invokeTag('textField','g',12,['name':("colValue"),'class':("form-control"),'value':(params?.colValue)],-1)
            printHtmlPart(4)
        })
        // The final argument picks the body closure registered as index 1 just above; -1 in other
        // calls means the tag has no body.
        invokeTag('form','g',17,['controller':("contact"),'action':("index"),'method':("GET")],1)
        printHtmlPart(5)
        createTagBody(1, {->
            invokeTag('message','g',21,['code':("create")],-1)
        })
        invokeTag('link','g',21,['controller':("contact"),'action':("create"),'class':("btn btn-success")],1)
        printHtmlPart(6)
        createTagBody(1, {->
            invokeTag('message','g',22,['code':("reload")],-1)
        })
        invokeTag('link','g',22,['controller':("contact"),'action':("index"),'class':("btn btn-primary")],1)
        printHtmlPart(7)
        invokeTag('message','g',30,['code':("image")],-1)
        printHtmlPart(8)
        invokeTag('sortableColumn','g',31,['property':("name"),'title':(g.message(code: 'name'))],-1)
        printHtmlPart(9)
        invokeTag('message','g',32,['code':("action")],-1)
        printHtmlPart(10)
        // `contact` and `total` come from the page model. A null `contact` gives zero iterations
        // in Groovy, which leaves an empty table body.
        for( info in (contact) ) {
            printHtmlPart(11)
            if(info.image) {
                printHtmlPart(12)
                // Builds the URL under contact-image from the id and the stored file name; for
                // example, id 7 and image "a.png" give file "/7-a.png".
                expressionOut.print(resource(dir: 'contact-image', file: "/${info.id}-${info.image}"))
                printHtmlPart(13)
            }
            else {
                printHtmlPart(14)
                // A null or empty image is falsy in Groovy, so that contact gets the fixed
                // grails.svg placeholder at 50 by 50 pixels.
                invokeTag('img','g',43,['dir':("images"),'file':("grails.svg"),'class':("img-thumbnail"),'style':("height: 50px; width: 50px;")],-1)
                printHtmlPart(15)
            }
            printHtmlPart(16)
            expressionOut.print(info?.name)
            printHtmlPart(17)
            // Registers static part 18 as body index 2, which the next link tag uses as its text;
            // parts 19 and 20 serve the edit and delete links the same way.
            createClosureForHtmlPart(18, 2)
            invokeTag('link','g',49,['controller':("contact"),'action':("details"),'class':("btn btn-secondary"),'id':(info.id)],2)
            printHtmlPart(14)
            createClosureForHtmlPart(19, 2)
            invokeTag('link','g',50,['controller':("contact"),'action':("edit"),'class':("btn btn-secondary"),'id':(info.id)],2)
            printHtmlPart(14)
            createClosureForHtmlPart(20, 2)
            invokeTag('link','g',51,['controller':("contact"),'action':("delete"),'id':(info.id),'class':("btn btn-secondary delete-confirmation")],2)
            printHtmlPart(21)
        }
        printHtmlPart(22)
        // `?:` turns a null or zero total into 0 before it is passed to the paginate tag.
        invokeTag('paginate','g',59,['total':(total ?: 0)],-1)
        printHtmlPart(23)
    }
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}

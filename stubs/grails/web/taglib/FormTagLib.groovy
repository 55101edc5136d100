// Stand-in for the g: tags of grails-plugin-gsp and grails-web-sitemesh (not served): forms,
// fields, links, images, messages, templates and the layout tags, in plain HTML.
package grails.web.taglib

import grails.artefact.TagLibrary
import grails.web.Dispatch

import static org.springframework.web.util.HtmlUtils.htmlEscape

class FormTagLib implements TagLibrary {
    static Properties messages

    static String html(Map attrs) {
        attrs.findAll { it.value != null }.collect { k, v -> " $k=\"${htmlEscape(v.toString())}\"" }.join('')
    }

    static Map linkAttrs(Map attrs) { attrs.subMap(['controller', 'action', 'id', 'params']) }

    static Map rest(Map attrs, List names) { attrs.findAll { !(it.key in names + ['controller', 'action', 'id', 'params']) } }

    Closure form = { attrs, body ->
        out << "<form action=\"${htmlEscape(Dispatch.createLink(linkAttrs(attrs)))}\" method=\"${attrs.method ?: 'post'}\"${html(rest(attrs, ['method']))}>" << body() << '</form>'
    }

    Closure link = { attrs, body ->
        out << "<a href=\"${htmlEscape(Dispatch.createLink(linkAttrs(attrs)))}\"${html(rest(attrs, []))}>" << body() << '</a>'
    }

    /**
     * Builds the path without the application's context path, which Grails puts in front of the
     * resource URLs it makes.
     */
    static String url(Map attrs) { "/$attrs.dir/$attrs.file".replaceAll('/+', '/') }

    /** The URL of a static file, or of an uploaded image under contact-image. */
    Closure resource = { attrs -> out << url(attrs) }

    Closure img = { attrs ->
        out << "<img src=\"${htmlEscape(url(attrs))}\"${html(rest(attrs, ['dir', 'file']))}/>"
    }

    Closure field = { attrs ->
        out << "<input${html([type: attrs.type, name: attrs.name, id: attrs.id ?: attrs.name, value: attrs.value])}${html(rest(attrs, ['type', 'name', 'value']))}/>"
    }

    Closure textField = { attrs -> field.call([type: 'text'] + attrs) }

    Closure passwordField = { attrs -> field.call([type: 'password'] + attrs) }

    Closure hiddenField = { attrs -> field.call([type: 'hidden'] + attrs) }

    Closure submitButton = { attrs -> field.call([type: 'submit'] + attrs) }

    /** A select over from (a Map gives its entries), options by optionKey and optionValue; value may hold several. */
    Closure select = { attrs ->
        def chosen = (attrs.value instanceof Collection ? attrs.value : [attrs.value])*.toString()
        def read = { item, String name -> name ? item[name] : item }
        out << "<select${html([name: attrs.name, id: attrs.id ?: attrs.name])}${html(rest(attrs, ['name', 'from', 'value', 'optionKey', 'optionValue']))}>"
        (attrs.from instanceof Map ? attrs.from.entrySet() : attrs.from).each { item ->
            String key = read(item, attrs.optionKey)
            out << "<option value=\"${htmlEscape(key)}\"${key in chosen ? ' selected' : ''}>${htmlEscape(read(item, attrs.optionValue).toString())}</option>"
        }
        out << '</select>'
    }

    /** A link to the current action with the current params and the given ones. */
    static String pageLink(Map params) {
        def ctx = Dispatch.current()
        htmlEscape(Dispatch.createLink(action: ctx.actionName, params: ctx.params.findAll { it.key != 'id' } + params))
    }

    Closure sortableColumn = { attrs ->
        def params = Dispatch.current().params
        boolean sorted = params.sort == attrs.property
        String order = sorted && params.order != 'desc' ? 'desc' : 'asc'
        out << "<th class=\"sortable${sorted ? " sorted ${params.order ?: 'asc'}" : ''}\"><a href=\"${pageLink(sort: attrs.property, order: order, offset: null)}\">${htmlEscape(attrs.title.toString())}</a></th>"
    }

    /**
     * Lists a step for every page and reads max only from params, while Grails limits the steps
     * shown by its maxsteps attribute and also takes max from the tag's own attributes.
     */
    Closure paginate = { attrs ->
        def params = Dispatch.current().params
        int total = attrs.total as int, max = (params.max ?: 10) as int, offset = (params.offset ?: 0) as int
        def step = { int to, text, String css -> out << "<a href=\"${pageLink(max: max, offset: to)}\" class=\"$css\">$text</a>" }
        if (offset > 0) step(Math.max(0, offset - max), 'Previous', 'prevLink')
        (0..<(total + max - 1).intdiv(max)).each { page ->
            page * max == offset ? out << "<span class=\"currentStep\">${page + 1}</span>" : step(page * max, page + 1, 'step')
        }
        if (offset + max < total) step(offset + max, 'Next', 'nextLink')
    }

    Closure message = { attrs ->
        if (messages == null) {
            messages = new Properties()
            // Reads only this one classpath file and ignores the locale, while Grails looks codes
            // up through its message source by the request's locale.
            FormTagLib.getResourceAsStream('/messages.properties')?.withReader('UTF-8') { messages.load(it) }
        }
        String text = messages.getProperty(attrs.code.toString())
        out << (text == null ? attrs.code : new java.text.MessageFormat(text).format(attrs.args as Object[]))
    }

    Closure render = { attrs ->
        out << Dispatch.renderToString(Dispatch.path(attrs.template, '_'), Dispatch.current().model + (attrs.model ?: [:]))
    }

    /** Runs another controller's action with the given id and prints what it renders. */
    Closure include = { attrs ->
        def ctx = Dispatch.current(), writer = new StringWriter()
        Dispatch.invoke(Dispatch.controllerClass(attrs.controller), attrs.controller, attrs.action,
                [request: ctx.request, response: ctx.response, params: [id: attrs.id], flash: ctx.flash, out: writer])
        out << writer
    }

    Closure layoutTitle = { attrs ->
        out << ((Dispatch.current().head =~ /(?s)<title>(.*?)<\/title>/).with { it ? it.group(1) : attrs.default })
    }

    Closure layoutHead = { attrs -> out << (Dispatch.current().head?.replaceAll(/(?s)<title>.*?<\/title>/, '') ?: '') }

    Closure layoutBody = { attrs -> out << Dispatch.current().body }
}

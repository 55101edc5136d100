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

    static Map link(Map attrs) { attrs.subMap(['controller', 'action', 'id', 'params']) }

    static Map rest(Map attrs, List names) { attrs.findAll { !(it.key in names + ['controller', 'action', 'id', 'params']) } }

    Closure form = { attrs, body ->
        out << "<form action=\"${htmlEscape(Dispatch.createLink(link(attrs)))}\" method=\"${attrs.method ?: 'post'}\"${html(rest(attrs, ['method']))}>" << body() << '</form>'
    }

    Closure link = { attrs, body ->
        out << "<a href=\"${htmlEscape(Dispatch.createLink(link(attrs)))}\"${html(rest(attrs, []))}>" << body() << '</a>'
    }

    Closure img = { attrs ->
        out << "<img src=\"/${attrs.dir}/${attrs.file}\"${html(rest(attrs, ['dir', 'file']))}/>"
    }

    Closure field = { attrs ->
        out << "<input${html([type: attrs.type, name: attrs.name, id: attrs.id ?: attrs.name, value: attrs.value])}${html(rest(attrs, ['type', 'name', 'value']))}/>"
    }

    Closure textField = { attrs -> field.call([type: 'text'] + attrs) }

    Closure passwordField = { attrs -> field.call([type: 'password'] + attrs) }

    Closure submitButton = { attrs -> field.call([type: 'submit'] + attrs) }

    Closure message = { attrs ->
        if (messages == null) {
            messages = new Properties()
            FormTagLib.getResourceAsStream('/messages.properties')?.withReader('UTF-8') { messages.load(it) }
        }
        String text = messages.getProperty(attrs.code.toString())
        out << (text == null ? attrs.code : new java.text.MessageFormat(text).format(attrs.args as Object[]))
    }

    Closure render = { attrs ->
        out << Dispatch.renderToString(Dispatch.path(attrs.template, '_'), Dispatch.current().model + (attrs.model ?: [:]))
    }

    Closure layoutTitle = { attrs ->
        out << ((Dispatch.current().head =~ /(?s)<title>(.*?)<\/title>/).with { it ? it.group(1) : attrs.default })
    }

    Closure layoutHead = { attrs -> out << (Dispatch.current().head?.replaceAll(/(?s)<title>.*?<\/title>/, '') ?: '') }

    Closure layoutBody = { attrs -> out << Dispatch.current().body }
}

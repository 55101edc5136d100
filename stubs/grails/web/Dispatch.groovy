// Stand-in for the Grails web layer that is not served (grails-plugin-controllers,
// grails-web-mvc URL mappings, grails-web-sitemesh): /controller/action/id runs that action of
// onlinecontactsbook.<Name>Controller, renders its view through the served GSP runtime and
// wraps a page in the layout that its "layout" meta names.
package grails.web

import grails.core.GrailsApplication
import grails.util.GrailsClassUtils
import grails.web.servlet.mvc.GrailsParameterMap
import org.grails.encoder.impl.StandaloneCodecLookup
import org.grails.gsp.GroovyPageMetaInfo
import org.grails.gsp.GroovyPageTemplate
import org.grails.gsp.GroovyPagesMetaUtils
import org.grails.gsp.GroovyPagesTemplateEngine
import org.grails.taglib.TagLibraryMetaUtils
import org.grails.web.pages.StandaloneTagLibraryLookup
import org.springframework.context.support.StaticApplicationContext
import org.springframework.core.annotation.Order
import org.springframework.stereotype.Component

import javax.servlet.*
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

@Component
@Order(0)
class Dispatch implements Filter {
    static final String PACKAGE = 'onlinecontactsbook'
    static final ThreadLocal<Map> CURRENT = new ThreadLocal<>()
    static StandaloneTagLibraryLookup lookup
    static GroovyPagesTemplateEngine engine
    static List interceptors
    /** Hands the pages the codecs (html and the rest) that their expressions name. */
    static GrailsApplication codecs

    static Map current() { CURRENT.get() }

    static synchronized void init() {
        if (lookup) return
        lookup = new StandaloneTagLibraryLookup()
        def tagLibs = artefacts('TagLib')*.getDeclaredConstructor()*.newInstance()
        lookup.tagLibInstances = tagLibs
        lookup.afterPropertiesSet()
        tagLibs.each { tagLib ->
            // each tag also as a method, as the g.message(...) calls in the pages need
            def metaClass = new ExpandoMetaClass(tagLib.getClass(), false, true)
            metaClass.initialize()
            TagLibraryMetaUtils.registerTagMetaMethods(metaClass, lookup, GrailsClassUtils.getStaticPropertyValue(tagLib.getClass(), 'namespace') ?: 'g')
            tagLib.metaClass = metaClass
        }
        engine = new GroovyPagesTemplateEngine()
        engine.tagLibraryLookup = lookup
        engine.afterPropertiesSet()
        def context = new StaticApplicationContext()
        context.beanFactory.registerSingleton('codecLookup', new StandaloneCodecLookup().tap { afterPropertiesSet() })
        codecs = [getMainContext: { context }] as GrailsApplication
        interceptors = artefacts('Interceptor')*.getDeclaredConstructor()*.newInstance()
    }

    static List<Class> artefacts(String suffix) {
        def scan = new org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider(false)
        scan.addIncludeFilter(new org.springframework.core.type.filter.RegexPatternTypeFilter(~(/.*$suffix/)))
        ['grails.web.taglib', PACKAGE].collectMany { scan.findCandidateComponents(it)*.beanClassName }.collect { Class.forName(it) }
    }

    void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) {
        def m = ((HttpServletRequest) req).servletPath =~ /^\/(\w+)(?:\/(\w+)(?:\/([^\/]+))?)?\/?$/
        Class cls = m ? controllerClass(m.group(1)) : null
        if (!cls) { chain.doFilter(req, res); return }
        init()
        def request = (HttpServletRequest) req
        if (request.contentType?.startsWith('multipart/')) {
            request = new org.springframework.web.multipart.support.StandardMultipartHttpServletRequest(request)
        }
        def params = new GrailsParameterMap(request)
        if (m.group(3)) params.id = m.group(3)
        def flash = request.session.getAttribute('flash') ?: [:]
        request.session.removeAttribute('flash')
        res.contentType = 'text/html;charset=UTF-8'
        invoke(cls, m.group(1), m.group(2) ?: 'index', [request: request, response: res, params: params, flash: flash, out: res.writer])
    }

    static Class controllerClass(String name) {
        try { Class.forName("$PACKAGE.${name.capitalize()}Controller") } catch (ClassNotFoundException ignored) { null }
    }

    /** Runs an action with the given request context; an action that returns a Map renders its own view. */
    static void invoke(Class cls, String controllerName, String actionName, Map ctx) {
        def outer = CURRENT.get()
        ctx.putAll(controllerName: controllerName, actionName: actionName, meta: [:])
        CURRENT.set(ctx)
        try {
            if (interceptors.any { it.doesMatch() && !it.before() }) return
            def result = cls.getDeclaredConstructor().newInstance()."$actionName"()
            if (!ctx.rendered) render(path(actionName), result instanceof Map ? result : [:], true)
        } finally {
            CURRENT.set(outer)
        }
    }

    /** The view path of a name, relative to the current controller unless it starts with '/'. */
    static String path(String name, String prefix = '') {
        def parts = (name.startsWith('/') ? name : "/${current().controllerName}/$name").split('/')
        parts[-1] = prefix + parts[-1]
        parts.join('/')
    }

    static String renderToString(String path, Map model) {
        def out = new StringWriter()
        Class cls = null
        try { cls = Class.forName("unnamed.gsp_OnlineContactsBook_${path.replace("/", "")}_gsp") } catch (ClassNotFoundException ignored) {}
        def binding = [params: current().params, flash: current().flash, session: current().request.session] + model
        if (cls && !(GroovySystem.metaClassRegistry.getMetaClass(cls) instanceof ExpandoMetaClass)) {
            GroovyPagesMetaUtils.registerMethodMissingForGSP(cls, lookup) // tags called as methods, such as resource(...)
        }
        def template = cls ? new GroovyPageTemplate(new GroovyPageMetaInfo(cls).tap { tagLibraryLookup = lookup })
                : engine.createTemplate(Dispatch.getResource("/grails-app/views${path}.gsp").getText('UTF-8'), path)
        template.metaInfo.grailsApplication = codecs
        template.metaInfo.initialize() // looks up the page's codecs, so that expressions print HTML-encoded
        template.make(binding).writeTo(out)
        out.toString()
    }

    /** Renders a view, in the layout its page names when layout is true, to the current output. */
    static void render(String path, Map model, boolean layout) {
        def ctx = current()
        ctx.model = model
        String page = renderToString(path, model)
        if (layout && ctx.meta.layout) {
            ctx.body = ctx.body ?: page
            page = renderToString("/layouts/${ctx.meta.layout}", model)
        }
        ctx.out.write(page)
    }

    static String createLink(Map attrs) {
        def ctx = current()
        String url = "/${attrs.controller ?: ctx.controllerName}/${attrs.action ?: 'index'}" + (attrs.id != null ? "/${attrs.id}" : '')
        def query = (attrs.params ?: [:]).findAll { it.value != null }.collect { k, v -> "${enc(k)}=${enc(v)}" }
        query ? url + '?' + query.join('&') : url
    }

    static String enc(value) { URLEncoder.encode(value.toString(), 'UTF-8') }
}

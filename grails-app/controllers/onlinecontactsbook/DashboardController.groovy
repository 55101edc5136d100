/*
 * Renders the page that a successful login lands on.
 */
package onlinecontactsbook

import grails.artefact.Controller

class DashboardController implements Controller {

    def index() {
        render(view: 'index')
    }
}

package onlinecontactsbook

import grails.artefact.Controller

class AuthenticationController implements Controller {

    def login() {
        render(view: 'login')
    }
}

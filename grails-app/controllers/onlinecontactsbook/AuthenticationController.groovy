/*
 * Serves the public login and registration pages and their posts. doLogin looks for a member whose
 * email and password both match. If it finds one, it stores that member in the session under
 * "member", which AuthenticationInterceptor checks before every other controller. doRegistration
 * binds the form into a new Member, then either sends the user to login or shows the form again
 * with the member's errors.
 */
package onlinecontactsbook

import grails.artefact.Controller
import grails.gorm.transactions.Transactional

@Transactional
class AuthenticationController implements Controller {

    def login() {
        render(view: 'login')
    }

    def doLogin() {
        def member = Member.findByEmailAndPassword(params.email, params.password)
        if (member) {
            session.setAttribute('member', member)
            redirect(controller: 'dashboard', action: 'index')
        } else {
            flash.message = 'Email or password is incorrect.'
            redirect(action: 'login')
        }
    }

    def registration() {
        render(view: 'registration')
    }

    def doRegistration() {
        def member = new Member()
        bindData(member, params)
        if (member.save(flush: true)) {
            flash.message = 'Registration is complete, please log in.'
            redirect(action: 'login')
        } else {
            // The refused member goes back as the model, so the form can show its values and field
            // errors.
            render(view: 'registration', model: [member: member])
        }
    }
}

package onlinecontactsbook

import grails.artefact.Controller

class ContactDetailsController implements Controller {

    /** The details form of contact id, empty for a new contact; the contact form includes it. */
    def create() {
        render(template: 'form', model: [details: ContactDetails.findByContact(Contact.get(params.id))])
    }
}

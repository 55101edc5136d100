package onlinecontactsbook

import grails.artefact.Controller
import grails.gorm.transactions.Transactional

@Transactional
class ContactGroupController implements Controller {

    def index() {
        def contactGroups = ContactGroup.list(max: params.int('max') ?: 10, offset: params.int('offset') ?: 0,
                sort: 'name', order: params.order == 'desc' ? 'desc' : 'asc')
        [contactGroups: contactGroups, total: ContactGroup.count()]
    }

    def create() {
        render(view: 'create')
    }

    def save() {
        def contactGroup = new ContactGroup()
        bindData(contactGroup, params)
        if (contactGroup.save(flush: true)) {
            flash.message = 'Contact group created.'
            redirect(action: 'index')
        } else {
            render(view: 'create', model: [contactGroup: contactGroup])
        }
    }

    def details() {
        [contactGroup: ContactGroup.get(params.id)]
    }

    def edit() {
        [contactGroup: ContactGroup.get(params.id)]
    }

    def update() {
        def contactGroup = ContactGroup.get(params.id)
        bindData(contactGroup, params)
        if (contactGroup.save(flush: true)) {
            flash.message = 'Contact group updated.'
            redirect(action: 'index')
        } else {
            render(view: 'edit', model: [contactGroup: contactGroup])
        }
    }

    def delete() {
        ContactGroup.get(params.id)?.delete(flush: true)
        flash.message = 'Contact group deleted.'
        redirect(action: 'index')
    }
}

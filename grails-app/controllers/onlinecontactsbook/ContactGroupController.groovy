/*
 * Manages contact groups. index returns one page of groups sorted by name, together with the count
 * of all groups for the pager. save and update share saveContactGroup, which binds the whole
 * request into the group. On success it redirects to the list, and on failure it renders the given
 * view with the group and its errors.
 */
package onlinecontactsbook

import grails.artefact.Controller
import grails.gorm.transactions.Transactional

@Transactional
class ContactGroupController implements Controller {

    def index() {
        // The sort is always by name. The order is descending only for "desc", and max and offset
        // default to 10 and 0.
        def contactGroups = ContactGroup.list(max: params.int('max') ?: 10, offset: params.int('offset') ?: 0,
                sort: 'name', order: params.order == 'desc' ? 'desc' : 'asc')
        [contactGroups: contactGroups, total: ContactGroup.count()]
    }

    def create() {
        render(view: 'create')
    }

    def save() {
        saveContactGroup(new ContactGroup(), 'create', 'Contact group created.')
    }

    def details() {
        [contactGroup: ContactGroup.get(params.id)]
    }

    def edit() {
        [contactGroup: ContactGroup.get(params.id)]
    }

    def update() {
        saveContactGroup(ContactGroup.get(params.id), 'edit', 'Contact group updated.')
    }

    def delete() {
        // When no group has this id, nothing is deleted, and the same message and redirect follow.
        ContactGroup.get(params.id)?.delete(flush: true)
        flash.message = 'Contact group deleted.'
        redirect(action: 'index')
    }

    /** Saves the form's values, or shows the form again with their errors. */
    private void saveContactGroup(ContactGroup contactGroup, String view, String message) {
        bindData(contactGroup, params)
        if (contactGroup.save(flush: true)) {
            flash.message = message
            redirect(action: 'index')
        } else {
            render(view: view, model: [contactGroup: contactGroup])
        }
    }
}

/*
 * Lists, creates, shows, edits and deletes contacts, each of which has one ContactDetails row.
 * save and update both go through saveContact. It saves the name and groups first, then writes any
 * uploaded image into Application.uploadFolder, then binds the detail fields into the existing or
 * a new details row.
 */
package onlinecontactsbook

import grails.artefact.Controller
import grails.gorm.transactions.Transactional

@Transactional
class ContactController implements Controller {

    def index() {
        // Only a search on the name column filters, and any other colName is ignored. The order is
        // descending only when it is exactly "desc".
        String colValue = params.colName == 'name' ? params.colValue : null, order = params.order
        // max defaults to 10 and offset to 0, so max=10&offset=10 gives the second page.
        // totalCount is the number of all matches, which the pager needs.
        def contact = Contact.createCriteria().list(max: params.int('max') ?: 10, offset: params.int('offset') ?: 0) {
            if (colValue) ilike('name', "%$colValue%".toString())
            delegate.order('name', order == 'desc' ? 'desc' : 'asc')
        }
        [contact: contact, total: contact.totalCount]
    }

    def create() {
        render(view: 'create')
    }

    def save() {
        saveContact(new Contact(), 'create', 'Contact created.')
    }

    def details() {
        def contact = Contact.get(params.id)
        [contact: contact, details: ContactDetails.findByContact(contact)]
    }

    def edit() {
        [contact: Contact.get(params.id)]
    }

    def update() {
        saveContact(Contact.get(params.id), 'edit', 'Contact updated.')
    }

    def delete() {
        def contact = Contact.get(params.id)
        if (contact) {
            // The contact's details rows are removed first, so none is left pointing at a deleted
            // contact.
            ContactDetails.findAllByContact(contact)*.delete()
            contact.delete(flush: true)
        }
        // The same message and redirect follow even when no contact has this id.
        flash.message = 'Contact deleted.'
        redirect(action: 'index')
    }

    /** Saves the name, groups, uploaded image and details of the form, or shows the form again. */
    private void saveContact(Contact contact, String view, String message) {
        contact.name = params.name
        // Each submitted id is loaded and the set replaces the contact's groups, so a form that
        // selects no group clears them.
        contact.contactGroup = params.list('contactGroup').collect { ContactGroup.get(it) } as Set
        // The image and details wait until this save succeeds, because the file name and the new
        // details both need the contact's id.
        if (!contact.save(flush: true)) {
            render(view: view, model: [contact: contact])
            return
        }
        def file = request.getFile('contactImage')
        if (file && !file.empty) {
            // Only the last part of the client's file name is kept. The file is written as
            // "<id>-<name>", for example "7-face.png".
            contact.image = new File(file.originalFilename).name
            file.transferTo(new File(Application.uploadFolder, "$contact.id-$contact.image").absoluteFile)
        }
        // detailsId comes from the edit form and picks the existing row. Without it, a new row is
        // made for this contact.
        def details = ContactDetails.get(params.detailsId) ?: new ContactDetails(contact: contact)
        // subMap limits binding to the six detail fields, so the contact's name and the ids are
        // not bound into the details.
        bindData(details, params.subMap(['type', 'mobile', 'phone', 'email', 'website', 'address']))
        details.save(flush: true)
        flash.message = message
        redirect(action: 'index')
    }
}

/*
 * Manages members through a paged list that can be searched and sorted, plus create, details,
 * edit, update and delete. save and update both go through saveMember. It binds the request into
 * the member, then either redirects to the list with a message or renders the form again with the
 * member's errors.
 */
package onlinecontactsbook

import grails.artefact.Controller
import grails.gorm.transactions.Transactional

@Transactional
class MemberController implements Controller {
    /** The columns the list searches and sorts by. */
    static final List<String> COLUMNS = ['firstName', 'lastName', 'email']

    def index() {
        String colName = params.colName, colValue = params.colValue, sort = params.sort, order = params.order
        def memberList = Member.createCriteria().list(max: params.int('max') ?: 10, offset: params.int('offset') ?: 0) {
            // A colName outside COLUMNS is ignored, so request values never pick another property.
            // The match is case-insensitive and can fall anywhere in the value: colName=lastName
            // with colValue=uil finds "Quill".
            if (colName in COLUMNS && colValue) ilike(colName, "%$colValue%".toString())
            // Without a sort from COLUMNS, no order is applied at all.
            if (sort in COLUMNS) delegate.order(sort, order == 'desc' ? 'desc' : 'asc')
        }
        // totalCount counts every match, not only this page. With 11 matches and max 10, the page
        // holds 10 rows and total is 11.
        [memberList: memberList, total: memberList.totalCount]
    }

    def create() {
        render(view: 'create')
    }

    def save() {
        saveMember(new Member(), 'create', 'Member created.')
    }

    def details() {
        [member: Member.get(params.id)]
    }

    def edit() {
        [member: Member.get(params.id)]
    }

    def update() {
        saveMember(Member.get(params.id), 'edit', 'Member updated.')
    }

    def delete() {
        Member.get(params.id)?.delete(flush: true)
        flash.message = 'Member deleted.'
        redirect(action: 'index')
    }

    /** Saves the form's values, or shows the form again with their errors. */
    private void saveMember(Member member, String view, String message) {
        bindData(member, params)
        if (member.save(flush: true)) {
            flash.message = message
            redirect(action: 'index')
        } else {
            render(view: view, model: [member: member])
        }
    }
}

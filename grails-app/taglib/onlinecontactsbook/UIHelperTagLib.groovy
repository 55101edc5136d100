/*
 * Provides the UIHelper tags that the forms use. The first prints a field's error message only
 * when the model has errors on that field. The second gives a select of the three contact types.
 * The third gives a multiple select of all groups sorted by name, whose option values are group
 * ids, as saveContact reads them.
 */
package onlinecontactsbook

import grails.artefact.TagLibrary

class UIHelperTagLib implements TagLibrary {
    static namespace = 'UIHelper'

    Closure renderErrorMessage = { attrs ->
        if (attrs.model?.errors?.hasFieldErrors(attrs.fieldName)) {
            out << "<small class=\"form-text text-danger\">${g.message(code: attrs.errorMessage)}</small>"
        }
    }

    Closure contactType = { attrs ->
        out << g.select(name: 'type', from: ['Home', 'Work', 'Other'], value: attrs.value, class: 'form-control')
    }

    Closure contactGroup = { attrs ->
        out << g.select(name: 'contactGroup', from: ContactGroup.list(sort: 'name'), optionKey: 'id', optionValue: 'name',
                value: attrs.value, multiple: 'multiple', class: 'form-control')
    }
}

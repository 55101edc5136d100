/*
 * Drives the contact group pages while logged in. Two tests cover creating groups and sorting the
 * list both ways, then details, edit, update and delete. They also check that an empty name is
 * refused on both save and update.
 */
package onlinecontactsbook

class ContactGroupSpec extends AppSpec {

    /**
     * Spock runs AppSpec.setup first, so the cookies are already cleared when this registers and
     * logs in.
     */
    def setup() {
        register('groups@example.com')
        login('groups@example.com')
    }

    def "created groups show in the list, sorted by name both ways"() {
        when:
        post('/contactGroup/save', [name: 'Alpha Friends'])
        String list = post('/contactGroup/save', [name: 'Beta Work'])

        then:
        lastUrl == '/contactGroup/index' && list.contains('Contact group created.')
        // Without an order parameter the list sorts ascending, so Alpha comes before Beta.
        list.indexOf('Alpha Friends') < list.indexOf('Beta Work')
        // Expects the list to offer a sort link for name in ascending order.
        list.contains('href="/contactGroup/index?sort=name&amp;order=asc"')
        get('/contactGroup/index?sort=name&order=desc').with { indexOf('Beta Work') < indexOf('Alpha Friends') }
    }

    def "a group's details, edit, update and delete; an empty name is refused"() {
        given:
        post('/contactGroup/save', [name: 'Gamma Club'])
        // The id is read from the details link in the table row next to the group's name.
        String id = (get('/contactGroup/index') =~ /Gamma Club<\/td>\s*<td>\s*<a href="\/contactGroup\/details\/(\d+)"/)[0][1]

        expect:
        get("/contactGroup/details/$id").contains('<td>Gamma Club</td>')
        get("/contactGroup/edit/$id").with { contains("action=\"/contactGroup/update/$id\"") && contains('value="Gamma Club"') }
        // An empty name fails validation, and the edit form comes back with its message.
        post("/contactGroup/update/$id", [name: '']).contains('Please enter a name.')
        post('/contactGroup/save', [name: '']).contains('Please enter a name.')
        // After the refused update, a valid name still updates the same id.
        post("/contactGroup/update/$id", [name: 'Delta Club']).contains('Contact group updated.')
        get("/contactGroup/details/$id").contains('<td>Delta Club</td>')
        get("/contactGroup/delete/$id").with { contains('Contact group deleted.') && !contains('Delta Club') }
    }
}

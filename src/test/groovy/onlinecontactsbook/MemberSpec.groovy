/*
 * Tests member administration while logged in as a registered owner. It covers ten members per
 * page, sorting both ways, searching each of the three columns, a refused create, and details,
 * edit, update and delete. Each list is narrowed by a search value, so the owner's row does not
 * change the counts.
 */
package onlinecontactsbook

class MemberSpec extends AppSpec {

    def setup() {
        register('owner@example.com')
        login('owner@example.com')
    }

    /**
     * Each saved member has last name Doe and password secret, so it can log in with login(email).
     */
    String save(String firstName, String email) {
        post('/member/save', [firstName: firstName, lastName: 'Doe', email: email, password: 'secret'])
    }

    /** The id of the member with this email, read from the searched list. */
    String idOf(String email) {
        (get("/member/index?colName=email&colValue=$email") =~ /\/member\/details\/(\d+)/)[0][1]
    }

    def "the list shows ten members a page, pages on, and sorts by a column both ways"() {
        given:
        (1..11).each { save("Page$it", "page$it@example.com") }

        when:
        String first = get('/member/index?colName=firstName&colValue=Page')
        // offset 10 with max 10 skips the first ten matches, which leaves the eleventh alone on
        // page two.
        String second = get('/member/index?colName=firstName&colValue=Page&max=10&offset=10')

        then:
        first.count('/member/details/') == 10 && second.count('/member/details/') == 1
        // The next link keeps the search parameters, so the second page stays filtered.
        first.contains('href="/member/index?colName=firstName&amp;colValue=Page&amp;max=10&amp;offset=10" class="nextLink"')
        second.contains('<span class="currentStep">2</span>')

        when:
        String ascending = get('/member/index?colName=firstName&colValue=Page&sort=firstName&order=asc')
        String descending = get('/member/index?colName=firstName&colValue=Page&sort=firstName&order=desc')

        then:
        ascending.indexOf('Page1<') < ascending.indexOf('Page10<')
        // In descending text order, Page9 comes first and Page1 is the eleventh, so it falls onto
        // the second page. The trailing '<' keeps Page10 and Page11 from matching.
        descending.contains('Page9<') && !descending.contains('Page1<')
        // While the list is sorted descending, the column link offers ascending order and keeps
        // the search.
        descending.contains('href="/member/index?colName=firstName&amp;colValue=Page&amp;sort=firstName&amp;order=asc"')
    }

    def "search finds members by first name, last name and email"() {
        given:
        post('/member/save', [firstName: 'Zoe', lastName: 'Quill', email: 'zq@example.com', password: 'secret'])

        expect:
        get('/member/index?colName=firstName&colValue=zo').contains('Quill')
        get('/member/index?colName=lastName&colValue=uil').contains('Quill')
        get('/member/index?colName=email&colValue=zq@').contains('Quill')
        // lastName=zoe finds nothing, which shows the search uses only the named column.
        !get('/member/index?colName=lastName&colValue=zoe').contains('Quill')
    }

    def "create refuses an empty first name, then saves the member"() {
        when:
        String refused = save('', 'new@example.com')

        // A refused save renders create without redirecting, so lastUrl stays on the post path.
        then:
        refused.contains('Please enter a first name.') && lastUrl == '/member/save'

        when:
        String list = save('Neo', 'new@example.com')

        then:
        lastUrl == '/member/index' && list.contains('Member created.')
        get('/member/create').contains('name="password"')
    }

    def "a member's details, edit without password, update and delete"() {
        given:
        save('Eve', 'eve@example.com')
        // The id comes from an email search, which matches exactly one member here.
        String id = idOf('eve@example.com')

        expect:
        get("/member/details/$id").contains('<td>Eve</td>')
        get("/member/edit/$id").with { contains("action=\"/member/update/$id\"") && contains('value="Eve"') && !contains('name="password"') }
        // The update leaves out the password, and bindData binds only the keys it is given, so the
        // stored password stays.
        post("/member/update/$id", [firstName: 'Eva', lastName: 'Doe', email: 'eve@example.com']).contains('Member updated.')
        get("/member/details/$id").contains('<td>Eva</td>')
        // Logging in as Eve with the default password works, which shows the update kept her
        // password.
        login('eve@example.com').with { lastUrl == '/dashboard/index' }

        when:
        login('owner@example.com')
        // The session is switched back to the owner before Eve is deleted.
        String list = get("/member/delete/$id")

        then:
        list.contains('Member deleted.') && !get('/member/index?colName=email&colValue=eve@').contains('Eva')
    }
}

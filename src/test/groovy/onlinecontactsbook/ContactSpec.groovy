/*
 * Tests contacts through multipart posts, as the contact form sends them. It covers saving with an
 * image, groups and details and fetching the stored image back, the placeholder for a contact
 * without an image, an empty name being refused, and editing and deleting. idOf finds a contact's
 * id through the name search of the list.
 */
package onlinecontactsbook

class ContactSpec extends AppSpec {

    def setup() {
        register('contacts@example.com')
        login('contacts@example.com')
    }

    /** Posts a multipart form of name, value pairs; a File value is sent as an uploaded file. */
    String upload(String path, List fields) {
        def connection = new URL("http://localhost:$port$path").openConnection()
        connection.doOutput = true
        // The fixed boundary "part" has to match the separators written below, so no value may
        // contain "--part".
        connection.setRequestProperty('Content-Type', 'multipart/form-data; boundary=part')
        connection.outputStream.withStream { out ->
            fields.collate(2).each { name, value ->
                String file = value instanceof File ? "; filename=\"$value.name\"" : ''
                out << "--part\r\nContent-Disposition: form-data; name=\"$name\"$file\r\n\r\n".bytes
                // File values are sent as raw bytes and other values as text. Each part ends with
                // CRLF before the next boundary.
                out << (value instanceof File ? value.bytes : value.toString().bytes) << '\r\n'.bytes
            }
            // The closing boundary with its trailing dashes ends the body.
            out << '--part--\r\n'.bytes
        }
        fetch(connection)
    }

    /** The id of the contact group of this name, from the group select of the contact form. */
    String group(String name) {
        // The group is created only when the form's select does not list it yet, so repeated calls
        // with one name reuse one group and its id.
        if (!get('/contact/create').contains(">$name<")) post('/contactGroup/save', [name: name])
        (get('/contact/create') =~ /<option value="(\d+)"[^>]*>$name</)[0][1]
    }

    /**
     * The name search matches any part of a name, ignoring case, and the first details link is
     * taken, so 'caro' finds Carol.
     */
    String idOf(String name) {
        (get("/contact/index?colName=name&colValue=$name") =~ /\/contact\/details\/(\d+)/)[0][1]
    }

    def "a contact saved with an image, two groups and details shows its thumbnail, is found and shows its details"() {
        given:
        def image = File.createTempFile('face', '.png')
        // Four known bytes let the served image be compared exactly.
        image.bytes = [1, 2, 3, 4] as byte[]

        when:
        String list = upload('/contact/save', ['name', 'Carol', 'contactImage', image, 'contactGroup', group('Kin'),
                'contactGroup', group('Crew'), 'type', 'Work', 'mobile', '555-1', 'email', 'carol@example.com', 'address', 'Main St'])
        // A lowercase part of the name still finds Carol because the search uses ilike.
        String id = idOf('caro')

        then:
        lastUrl == '/contact/index' && list.contains('Contact created.')
        // The thumbnail path is "<id>-<temp file name>", the same name saveContact wrote the file
        // under.
        list.contains("<img src=\"/contact-image/$id-$image.name\"")
        // The static handler returns exactly the bytes that were uploaded.
        new URL("http://localhost:$port/contact-image/$id-$image.name").bytes == [1, 2, 3, 4] as byte[]
        get("/contact/details/$id").with {
            // Expects the groups listed as "Crew, Kin" along with the bound detail fields.
            contains('<td>Crew, Kin</td>') && contains('<td>Work</td>') && contains('<td>555-1</td>') && contains('<td>Main St</td>')
        }
    }

    def "a contact without an image shows the placeholder; an empty name is refused"() {
        when:
        String refused = upload('/contact/save', ['name', '', 'type', 'Home'])
        String list = upload('/contact/save', ['name', 'Dave', 'type', 'Home'])

        then:
        refused.contains('Please enter a name.') && refused.contains('enctype="multipart/form-data"')
        get('/contact/index?colName=name&colValue=Dave').contains('<img src="/images/grails.svg"')
    }

    def "edit changes the name, groups and details; delete removes the contact"() {
        given:
        upload('/contact/save', ['name', 'Erin', 'contactGroup', group('Kin'), 'type', 'Home', 'phone', '111'])
        String id = idOf('Erin')
        // The details id is read from the edit form's hidden field, so the update binds into the
        // same details row.
        String detailsId = (get("/contact/edit/$id") =~ /name="detailsId" id="detailsId" value="(\d+)"/)[0][1]

        when:
        upload("/contact/update/$id", ['name', 'Erina', 'contactGroup', group('Crew'), 'detailsId', detailsId, 'type', 'Other', 'phone', '222'])

        then:
        get("/contact/details/$id").with { contains('<td>Erina</td>') && contains('<td>Crew</td>') && contains('<td>Other</td>') && contains('<td>222</td>') }
        get("/contact/edit/$id").contains("value=\"$detailsId\"")

        when:
        String list = get("/contact/delete/$id")

        then:
        list.contains('Contact deleted.') && !get('/contact/index?colName=name&colValue=Erin').contains('Erina')
    }
}

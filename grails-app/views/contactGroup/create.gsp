<meta name="layout" content="main"/>
<div class="card">
    <div class="card-header">
        <h3><g:message code="contact.group" args="['Create']"/></h3>
    </div>
    <div class="card-body">
        <g:form controller="contactGroup" action="save">
            <g:render template="form"/>
        </g:form>
    </div>
</div>

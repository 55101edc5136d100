<div class="form-group">
    <label><g:message code="name"/></label>
    <g:textField name="name" class="form-control" value="${contactGroup?.name}" placeholder="Please Enter Name"/>
    <UIHelper:renderErrorMessage fieldName="name" model="${contactGroup}" errorMessage="please.enter.name"/>
</div>
<div class="form-action-panel">
    <g:submitButton class="btn btn-primary" name="save" value="${g.message(code: 'save')}"/>
    <g:link controller="contactGroup" action="index" class="btn btn-primary"><g:message code="cancel"/></g:link>
</div>

<%@ page sitemeshPreprocess="false" %>
<!doctype html>
<html>
<head>
    <meta charset="utf-8"/>
    <title><g:layoutTitle default="Online Contacts Book"/></title>
    <g:layoutHead/>
</head>
<body class="text-center">
    <g:if test="${flash.message}"><div class="alert alert-info">${flash.message}</div></g:if>
    <g:layoutBody/>
</body>
</html>

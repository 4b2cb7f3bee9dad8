package app.agreement

/**
 * One permission row of the agreement dialog; icon is anything loadImage takes (a resource id).
 */
class AgreementPermission(val icon: Any?, val title: String?, val description: String?)

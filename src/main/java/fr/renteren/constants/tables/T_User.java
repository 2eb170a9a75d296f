package fr.renteren.constants.tables;

public class T_User {

    public static final String COLUMN__ID = "_id";
    public static final String COLUMN_LOGIN = "login";
    public static final String COLUMN_PASSWD = "passwd";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_STATUS = "status";

    public static final String TABLE_NAME = "user";

    public static final String TABLE_USER_CREATE = "CREATE TABLE "+ TABLE_NAME +" ("+
            COLUMN__ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_LOGIN+" TEXT NOT NULL, "
            + COLUMN_PASSWD+" TEXT NOT NULL, "
            + COLUMN_EMAIL+" TEXT, "
            + COLUMN_STATUS+" INTEGER "
            +"" +");";

    /*
    * IMPORTANT: All Indexes must follow the order of the columns in the table. So 0 is reserved for Auto Increment in SQlite so, INDEX_LOGIN=1 is login column. So, please, always add 1.
    * */
    public static final int INDEX_LOGIN = 1;
    public static final int INDEX_PASSWD = 2;
    public static final int INDEX_EMAIL = 3;
    public static final int INDEX_STATUS = 4;

}

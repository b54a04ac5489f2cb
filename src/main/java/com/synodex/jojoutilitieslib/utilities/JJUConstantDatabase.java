/*
 * Holds the SQLite file name and version, table and column names, CREATE and DROP statements, and
 * column-list arrays for the employee, point, expense category and tag tables. Only tag and
 * expense category have CREATE statements here; employee and point have only DROP statements and
 * column lists.
 */
package com.synodex.jojoutilitieslib.utilities;

public class JJUConstantDatabase {
    public static final String DATABASE_NAME = "synodex_util.db";
    public static final int DATABASE_VERSION = 210;

    public static final String TABLE_NAME_EMPLOYEE = "employee";
    public static final String TABLE_NAME_JOJO_POINT = "jojo_point";
    public static final String TABLE_NAME_CATEGORY_EXPENSE = "expense_category";
    public static final String TABLE_NAME_TAG = "tag";

    public static final String COLUMN_EMPLOYEE_ID = "employee_id";
    /**
     * Same "token" name as the point table's column, so queries joining the two must qualify it
     * with the table.
     */
    public static final String COLUMN_EMPLOYEE_USER_TOKEN = "token";
    public static final String COLUMN_EMPLOYEE_BANK_ACCOUNT_OWNER = "bank_account_owner";
    public static final String COLUMN_EMPLOYEE_BANK_ACCOUNT_NAME = "bank_account_name";
    public static final String COLUMN_EMPLOYEE_BANK_ACCOUNT_NUMBER = "bank_account_number";
    public static final String COLUMN_EMPLOYEE_BANK_ACCOUNT_BRANCH = "bank_account_branch";

    public static final String COLUMN_JOJO_POINT_USER_TOKEN = "token";
    public static final String COLUMN_JOJO_POINT_VALUE = "point";
    public static final String COLUMN_JOJO_POINT_BADGE = "badge";
    public static final String COLUMN_JOJO_POINT_ICON = "icon";

    /**
     * "id", "name" and "icon" also appear in other tables, so joins need table-qualified names.
     */
    public static final String COLUMN_CATEGORY_EXPENSE_ID  = "id";
    public static final String COLUMN_CATEGORY_EXPENSE_AMOUNT  = "amount";
    public static final String COLUMN_CATEGORY_EXPENSE_BUDGET  = "budget";
    public static final String COLUMN_CATEGORY_EXPENSE_NAME = "name";
    public static final String COLUMN_CATEGORY_EXPENSE_ICON = "icon";
    public static final String COLUMN_CATEGORY_EXPENSE_IS_REIMBURSE = "is_reimburse";
    public static final String COLUMN_CATEGORY_EXPENSE_IS_NEED_RECEIPT = "is_need_receipt";
    public static final String COLUMN_CATEGORY_EXPENSE_IS_LOCK_LOCATION = "is_lock_location";
    public static final String COLUMN_CATEGORY_EXPENSE_LIMIT  = "expense_limit";
    public static final String COLUMN_CATEGORY_EXPENSE_PRE_APPROVAL_ID  = "pre_approval_id";
    public static final String COLUMN_CATEGORY_EXPENSE_HAVE_ADDITIONAL_INPUT = "have_additional_input";
    public static final String COLUMN_CATEGORY_EXPENSE_IS_NEED_TAG = "need_tag";

    public static final String COLUMN_TAG_ID = "id";
    public static final String COLUMN_TAG_EXPENSE_ID = "expense_id";
    public static final String COLUMN_TAG_NAME = "name";

    /**
     * Tags are keyed by the pair of id and expense_id, so one tag id can occur once per expense;
     * inserting an existing pair violates the key. IF NOT EXISTS leaves an existing table
     * unchanged, so a changed layout only takes effect after the matching DROP.
     */
    public static final String CREATE_DATABASE_TAG = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME_TAG + " (" +
            COLUMN_TAG_ID + " INTEGER, "
            + COLUMN_TAG_EXPENSE_ID + " INTEGER, "
            + COLUMN_TAG_NAME + " TEXT, "
            + "PRIMARY KEY ( " + COLUMN_TAG_ID + "," + COLUMN_TAG_EXPENSE_ID + "))";

    /**
     * IF EXISTS keeps the drop from failing when the table was never created.
     */
    public static final String DROP_DATABASE_TAG = "DROP TABLE IF EXISTS " +
            TABLE_NAME_TAG;

    /**
     * Keyed by id plus pre_approval_id, so the same category can be stored once per pre-approval.
     * The flag columns are INTEGER because SQLite has no boolean type; budget is TEXT while amount
     * and expense_limit are DOUBLE.
     */
    public static final String CREATE_DATABASE_CATEGORY_EXPENSE = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME_CATEGORY_EXPENSE + " (" +
            COLUMN_CATEGORY_EXPENSE_ID + " INTEGER, "
            + COLUMN_CATEGORY_EXPENSE_AMOUNT + " DOUBLE, "
            + COLUMN_CATEGORY_EXPENSE_BUDGET + " TEXT, "
            + COLUMN_CATEGORY_EXPENSE_NAME + " TEXT, "
            + COLUMN_CATEGORY_EXPENSE_ICON + " TEXT, "
            + COLUMN_CATEGORY_EXPENSE_IS_REIMBURSE + " INTEGER, "
            + COLUMN_CATEGORY_EXPENSE_IS_NEED_RECEIPT + " INTEGER, "
            + COLUMN_CATEGORY_EXPENSE_IS_LOCK_LOCATION + " INTEGER, "
            + COLUMN_CATEGORY_EXPENSE_LIMIT + " DOUBLE, "
            + COLUMN_CATEGORY_EXPENSE_PRE_APPROVAL_ID + " INTEGER, "
            + COLUMN_CATEGORY_EXPENSE_HAVE_ADDITIONAL_INPUT + " INTEGER, "
            + COLUMN_CATEGORY_EXPENSE_IS_NEED_TAG + " INTEGER, "
            + "PRIMARY KEY ( " + COLUMN_CATEGORY_EXPENSE_ID + ","+ COLUMN_CATEGORY_EXPENSE_PRE_APPROVAL_ID +"))";

    public static final String DROP_DATABASE_CATEGORY_EXPENSE = "DROP TABLE IF EXISTS " +
            TABLE_NAME_CATEGORY_EXPENSE;

    /**
     * No CREATE statement for the point table sits beside this drop.
     */
    public static final String DROP_DATABASE_JOJO_POINT = "DROP TABLE IF EXISTS " +
            TABLE_NAME_JOJO_POINT;

    public static final String DROP_DATABASE_EMPLOYEE = "DROP TABLE IF EXISTS " +
            TABLE_NAME_EMPLOYEE;
    /**
     * Used as a query projection, cursor column indices follow array order: index 1 here is the
     * token column.
     */
    public static final String[] ALL_COLUMN_EMPLOYEE = {
            COLUMN_EMPLOYEE_ID,
            COLUMN_EMPLOYEE_USER_TOKEN,
            COLUMN_EMPLOYEE_BANK_ACCOUNT_OWNER,
            COLUMN_EMPLOYEE_BANK_ACCOUNT_NAME,
            COLUMN_EMPLOYEE_BANK_ACCOUNT_NUMBER,
            COLUMN_EMPLOYEE_BANK_ACCOUNT_BRANCH
    };

    /**
     * Lists all four point columns in declaration order.
     */
    public static final String[] ALL_COLUMN_POINT = {
            COLUMN_JOJO_POINT_USER_TOKEN,
            COLUMN_JOJO_POINT_VALUE,
            COLUMN_JOJO_POINT_BADGE,
            COLUMN_JOJO_POINT_ICON
    };

    /**
     * Twelve entries in the same order as the CREATE statement's columns, so cursor indices match
     * that layout.
     */
    public static final String[] ALL_COLUMN_CATEGORY_EXPENSE = {
            COLUMN_CATEGORY_EXPENSE_ID,
            COLUMN_CATEGORY_EXPENSE_AMOUNT,
            COLUMN_CATEGORY_EXPENSE_BUDGET,
            COLUMN_CATEGORY_EXPENSE_NAME,
            COLUMN_CATEGORY_EXPENSE_ICON,
            COLUMN_CATEGORY_EXPENSE_IS_REIMBURSE,
            COLUMN_CATEGORY_EXPENSE_IS_NEED_RECEIPT,
            COLUMN_CATEGORY_EXPENSE_IS_LOCK_LOCATION,
            COLUMN_CATEGORY_EXPENSE_LIMIT,
            COLUMN_CATEGORY_EXPENSE_PRE_APPROVAL_ID,
            COLUMN_CATEGORY_EXPENSE_HAVE_ADDITIONAL_INPUT,
            COLUMN_CATEGORY_EXPENSE_IS_NEED_TAG
    };

    /**
     * Same three columns, in the same order, as the tag CREATE statement.
     */
    public static final String[] ALL_COLUMN_TAG = {
            COLUMN_TAG_ID,
            COLUMN_TAG_EXPENSE_ID,
            COLUMN_TAG_NAME
    };

}

package app.tablemeta

/**
 * Marks a class whose data comes as an array of column names and an array of raw values.
 *
 * @param columnArrayName - name of the array that holds the names of the fields that make up the record.
 * @param dataArrayName - name of the array that holds the raw data. Each element of this array relates
 * to the field name at the same place in the array named by 'columnArrayName'.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class DataTable(val columnArrayName: String = "Columns", val dataArrayName: String = "Data")

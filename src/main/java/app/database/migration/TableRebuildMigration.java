/*
 * A Room migration that rebuilds seven tables into a fixed layout and guards the work with the
 * static flag AppDatabase.databaseReady. migrate reads the flag and, when it is false, rebuilds
 * user, address, city, resale, historicOrder, help and hint in that order. It then sets the flag
 * to true. An IllegalStateException from that block is logged and swallowed, so migrate still
 * returns normally. Unlike the other helpers, rebuildUserTable keeps only part of the old user
 * data and writes constants into the remaining columns.
 */
package app.database.migration;

import android.util.Log;

import br.com.evdelin.service.data.database.AppDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

 /**
  * Holds no fields; the only shared state is the static flag on AppDatabase that migrate reads and
  * writes.
  */
 public  class TableRebuildMigration extends Migration {
    /**
     * Room runs migrate when upgrading from startVersion to endVersion.
     */
    public TableRebuildMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Moves address aside as address_old, creates the new address, copies rows and drops
     * address_old.
     */
    private void rebuildAddressTable(SupportSQLiteDatabase database) {
        String tableName = "address";
        database.execSQL("ALTER TABLE " +
                tableName +
                " RENAME TO " +
                tableName +
                "_old");
        // Both coordinates are REAL NOT NULL, so any NULL latitude or longitude in address_old
        // makes the INSERT throw.
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tableName + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `neighborhood` TEXT, `postalCode` TEXT, `city` TEXT, `complement` TEXT, `facadeColor` TEXT, `idCidadeAtendimento` TEXT, `idAddress` TEXT, `latitude` REAL  NOT NULL, `longitude` REAL  NOT NULL, `number` TEXT, `referentialSpot` TEXT, `street` TEXT, `StateUF` TEXT, `situation` TEXT, `spotType` TEXT, `accessType` TEXT, `clientType` TEXT, `receiverName` TEXT)";
        database.execSQL(createTableStatement);

        // id is not copied, so rows are renumbered by AUTOINCREMENT. The other 18 columns must all
        // exist in address_old.
        String insertDataStatement = "INSERT INTO " + tableName +
                " (`neighborhood`, `postalCode`, `city`, `complement`, `facadeColor`, `idCidadeAtendimento`, `idAddress`, `latitude`, `longitude`, `number`, `referentialSpot`, `street`, `StateUF`, `situation`, `spotType`, `accessType`, `clientType`, `receiverName`)" +
                "  SELECT `neighborhood`, `postalCode`, `city`, `complement`, `facadeColor`, `idCidadeAtendimento`, `idAddress`, `latitude`, `longitude`, `number`, `referentialSpot`, `street`, `StateUF`, `situation`, `spotType`, `accessType`, `clientType`, `receiverName`" +
                " FROM `" + tableName + "_old`";
        database.execSQL(insertDataStatement);
        // Skipped when the INSERT throws, which leaves address_old behind.
        database.execSQL("DROP TABLE `" + tableName + "_old`");
    }

    /**
     * Builds cityTemp, fills it, drops city and renames cityTemp to city. The drop must precede
     * the rename or the rename hits an existing name.
     */
    private void rebuildCityTable(SupportSQLiteDatabase database) {
        String tableName = "city";
        String tempTableName = tableName + "Temp";
        // A NULL or repeated city in the old table fails the plain INSERT because city is a NOT
        // NULL primary key. A leftover cityTemp makes the create a no-op.
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`city` TEXT NOT NULL, `UF` TEXT, `state` TEXT, PRIMARY KEY(`city`))";
        database.execSQL(createTableStatement);

        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`city`, `UF`, `state`)" +
                "  SELECT `city`, `UF`, `state` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }
    /**
     * Same sequence keyed on description. Its NOT NULL primary key rejects NULL or duplicate
     * descriptions during the copy.
     */
    private void rebuildHelpTable(SupportSQLiteDatabase database) {
        String tableName = "help";
        String tempTableName = tableName + "Temp";
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`description` TEXT NOT NULL, `shortDescription` TEXT, `link` TEXT, PRIMARY KEY(`description`))";
        database.execSQL(createTableStatement);

        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`description`, `shortDescription`, `link`)" +
                "  SELECT `description`, `shortDescription`, `link` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }
    /**
     * Same sequence, keyed on evdelinIdTip.
     */
    private void rebuildHintTable(SupportSQLiteDatabase database) {
        String tableName = "hint";
        String tempTableName = tableName + "Temp";
        // A NULL or repeated evdelinIdTip fails the insert into hintTemp.
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`evdelinIdTip` TEXT NOT NULL, `dateSendEnd` TEXT, `dateSendInit` TEXT, `description` TEXT, `buttonDestination` TEXT, `buttonText` TEXT, `tipType` TEXT, `title` TEXT, `imageUrl` TEXT, `validadeAte` TEXT, `validadeDe` TEXT, `read` INTEGER, PRIMARY KEY(`evdelinIdTip`))";
        database.execSQL(createTableStatement);

        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`evdelinIdTip`, `dateSendEnd`, `dateSendInit`, `description`, `buttonDestination`, `buttonText`, `tipType`, `title`, `imageUrl`, `validadeAte`, `validadeDe`, `read`)" +
                "  SELECT `evdelinIdTip`, `dateSendEnd`, `dateSendInit`, `description`, `buttonDestination`, `buttonText`, `tipType`, `title`, `imageUrl`, `validadeAte`, `validadeDe`, `read` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }
    /**
     * Keyed on orderId. The INSERT and SELECT lists are matched by position and must stay in the
     * same order.
     */
    private void rebuildHistoricOrderTable(SupportSQLiteDatabase database) {
        String tableName = "historicOrder";
        String tempTableName = tableName + "Temp";
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`orderId` TEXT NOT NULL, `dataPedido` TEXT, `situacao` TEXT, `motivoCancelamento` TEXT, `textoadicionalCancelamento` TEXT, `pontos` INTEGER, `observacao` TEXT, `address` TEXT, `payment` TEXT, `provider` TEXT, `evaluation` TEXT, `item` TEXT, PRIMARY KEY(`orderId`))";
        database.execSQL(createTableStatement);

        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`orderId`, `dataPedido`, `situacao`, `motivoCancelamento`, `textoadicionalCancelamento`, `pontos`, `observacao`, `address`, `payment`, `provider`, `evaluation`, `item`)" +
                "  SELECT `orderId`, `dataPedido`, `situacao`, `motivoCancelamento`, `textoadicionalCancelamento`, `pontos`, `observacao`, `address`, `payment`, `provider`, `evaluation`, `item` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }
    private void rebuildResaleTable(SupportSQLiteDatabase database) {
        String tableName = "resale";
        String tempTableName = tableName + "Temp";
        // latitude and longitude are TEXT with no NOT NULL here, and codigoRevenda is the NOT NULL
        // primary key.
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`codigoRevenda` TEXT NOT NULL, `classificacaoSugestao` TEXT, `latitude` TEXT, `longitude` TEXT, `mostrarNoApp` TEXT, `distanciaAteEndereco` TEXT, `satisfaction` TEXT, `deliveryDeadline` TEXT, `purchaseList` TEXT, `paymentMethod` TEXT, `scheduleList` TEXT, `telefone` TEXT, `ultimaRevendaAvaliada` TEXT, `tagRevenda` TEXT, PRIMARY KEY(`codigoRevenda`))";
        database.execSQL(createTableStatement);

        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`codigoRevenda`, `classificacaoSugestao`, `latitude`, `longitude`, `mostrarNoApp`, `distanciaAteEndereco`, `satisfaction`, `deliveryDeadline`, `purchaseList`, `paymentMethod`, `scheduleList`, `telefone`, `ultimaRevendaAvaliada`, `tagRevenda`)" +
                "  SELECT `codigoRevenda`, `classificacaoSugestao`, `latitude`, `longitude`, `mostrarNoApp`, `distanciaAteEndereco`, `satisfaction`, `deliveryDeadline`, `purchaseList`, `paymentMethod`, `scheduleList`, `telefone`, `ultimaRevendaAvaliada`, `tagRevenda` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }


    /**
     * Recreates user with 23 columns keyed on idClient. Part of the old data is replaced with
     * constants.
     */
    private void rebuildUserTable(SupportSQLiteDatabase database) {
        String tableName = "user";

        // Renomeia a tabela existente para uma tabela temporária
        String tempTableName = tableName + "Temp";
        // Freeing the name user lets the IF NOT EXISTS create below run.
        database.execSQL("ALTER TABLE `" + tableName + "` RENAME TO " + tempTableName);

        // Cria a tabela com o formato atual
        String createTableStatement = "CREATE TABLE IF NOT EXISTS `" + tableName + "`(`idClient` TEXT NOT NULL, `name` TEXT, `email` TEXT, `dataNascimento` TEXT, `cpfCnpj` TEXT, `tokenCard` TEXT, `blacklist` INTEGER, `solicitarCadastro` INTEGER, `deviceNumber` TEXT, `points` INTEGER, `quantityAtendment` INTEGER, `favoriteResale` TEXT, `clientType` TEXT, `treatment` TEXT, `vlScore` REAL, `rankingLoyalty` TEXT, `codigoAmigo` TEXT, `codigoAmigoUsado` TEXT, `addresses` TEXT, `water` TEXT, `gas` TEXT, `lastPurchaseList` TEXT, `cards` TEXT, PRIMARY KEY(`idClient`))";

        database.execSQL(createTableStatement);

        // Copia a tabela temporária para o novo local, preenchendo as colunas novas com valores padrão
        String insertDataStatement = "INSERT INTO `" + tableName + "` (" +
                "`idClient`, `name`, `email`, `dataNascimento`, `cpfCnpj`, `tokenCard`, `blacklist`, `solicitarCadastro`, `deviceNumber`, `points`, `quantityAtendment`, `favoriteResale`, `clientType`, `treatment`, `vlScore`, `rankingLoyalty`, `codigoAmigo`, `codigoAmigoUsado`, `addresses`, `water`, `gas`, `lastPurchaseList`, `cards`" +
                ")" +
                "  SELECT " +
                "`idClient`, `name`, `email`, \" \", `cpfCnpj`, `tokenCard`, \" \", 0, `deviceNumber`, `points`, `quantityAtendment`, `favoriteResale`, `clientType`, `treatment`, 0.0, \" \", \" \", \" \", \" \", \" \", \" \", \" \", \" \"" +
                " FROM " + tempTableName;

        // Values are matched to the INSERT list by position. dataNascimento, blacklist and the
        // eight columns from rankingLoyalty to cards get " ", which SQLite reads as a one-space
        // string because no column has that name. solicitarCadastro gets 0 and vlScore gets 0.0.
        // Old values in those columns are lost, so userTemp needs only the eleven columns still
        // read.
        database.execSQL(insertDataStatement);

        // Remove a tabela temporária
        String deleteTableStatement = "DROP TABLE " + tempTableName;
        // Reached only when the copy succeeded. A NULL or duplicate idClient throws first and
        // leaves userTemp in place.
        database.execSQL(deleteTableStatement);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        try {
            // Reconstrói as tabelas apenas uma vez
            if (!AppDatabase.databaseReady) {
                // user runs first. If any helper throws, the helpers after it are not run.
                rebuildUserTable(database);
                rebuildAddressTable(database);
                rebuildCityTable(database);
                rebuildResaleTable(database);
                rebuildHistoricOrderTable(database);
                rebuildHelpTable(database);
                rebuildHintTable(database);
            }
            // Runs whether or not the rebuild branch was taken. An IllegalStateException jumps
            // past it, so the flag keeps its earlier value after a failed rebuild.
            AppDatabase.databaseReady = true;
        } catch (IllegalStateException ex) {
            // Only IllegalStateException is caught. SQL errors such as constraint violations are
            // other exception types and still leave migrate. After this log call, migrate returns
            // as if the migration succeeded.
            Log.i("log_tag", "migrateUser", ex);
        }
    }
}

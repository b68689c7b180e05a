/*
 * A Room migration that gives existing SQLite tables a fixed column layout and carries their rows
 * across. Each private helper rebuilds one table through SupportSQLiteDatabase.execSQL. migrate
 * runs only the address rebuild and then the user rebuild. address and user are renamed aside and
 * recreated under their own name. city, help, hint, historicOrder and resale are instead built
 * under a Temp name, filled, and renamed over the dropped original. A constraint or missing-column
 * error makes execSQL throw, and migrate lets that exception leave the method.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

 /**
  * Carries no state of its own; all work happens on the database handed to migrate.
  */
 public  class AddressUserMigration extends Migration {
    /**
     * The version pair goes straight to Migration, and Room calls migrate when upgrading from
     * startVersion to endVersion.
     */
    public AddressUserMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Renames address to address_old, creates the new address, copies rows back and drops
     * address_old.
     */
    private void rebuildAddressTable(SupportSQLiteDatabase database) {
        String tableName = "address";
        // The rename must come first so the IF NOT EXISTS create below finds the name free. If
        // address were still present, the create would be skipped and the copy would target the
        // old layout.
        database.execSQL("ALTER TABLE " +
                tableName +
                " RENAME TO " +
                tableName +
                "_old");
        // latitude and longitude are REAL NOT NULL, so an old row with NULL in either column makes
        // the INSERT below fail.
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tableName + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `neighborhood` TEXT, `postalCode` TEXT, `city` TEXT, `complement` TEXT, `facadeColor` TEXT, `idCidadeAtendimento` TEXT, `idAddress` TEXT, `latitude` REAL  NOT NULL, `longitude` REAL  NOT NULL, `number` TEXT, `referentialSpot` TEXT, `street` TEXT, `StateUF` TEXT, `situation` TEXT, `spotType` TEXT, `accessType` TEXT, `clientType` TEXT, `receiverName` TEXT)";
        database.execSQL(createTableStatement);

        // id is left out of both column lists, so each copied row receives a new AUTOINCREMENT
        // value and old id values are not kept. address_old must have all 18 listed columns or the
        // SELECT fails.
        String insertDataStatement = "INSERT INTO " + tableName +
                " (`neighborhood`, `postalCode`, `city`, `complement`, `facadeColor`, `idCidadeAtendimento`, `idAddress`, `latitude`, `longitude`, `number`, `referentialSpot`, `street`, `StateUF`, `situation`, `spotType`, `accessType`, `clientType`, `receiverName`)" +
                "  SELECT `neighborhood`, `postalCode`, `city`, `complement`, `facadeColor`, `idCidadeAtendimento`, `idAddress`, `latitude`, `longitude`, `number`, `referentialSpot`, `street`, `StateUF`, `situation`, `spotType`, `accessType`, `clientType`, `receiverName`" +
                " FROM `" + tableName + "_old`";
        // The INSERT and SELECT lists are matched by position, not by name, so a column added to
        // one list must go in the same place in the other.
        database.execSQL(insertDataStatement);
        // Reached only after the copy succeeds; if the INSERT throws, address_old is still there.
        database.execSQL("DROP TABLE `" + tableName + "_old`");
    }

    /**
     * Uses the reverse order of rebuildAddressTable: create cityTemp, copy into it, drop city,
     * then rename cityTemp to city.
     */
    private void rebuildCityTable(SupportSQLiteDatabase database) {
        String tableName = "city";
        String tempTableName = tableName + "Temp";
        // city is a NOT NULL primary key and the INSERT has no conflict clause, so a NULL city or
        // two rows with the same city abort the copy. If a cityTemp table already exists, the
        // create is skipped and rows go into that table.
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`city` TEXT NOT NULL, `UF` TEXT, `state` TEXT, PRIMARY KEY(`city`))";
        database.execSQL(createTableStatement);

        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`city`, `UF`, `state`)" +
                "  SELECT `city`, `UF`, `state` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        // The original is dropped before the rename because RENAME TO fails while the target name
        // is still taken.
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }
    /**
     * Follows the same create, copy, drop and rename steps, keyed on description. A NULL or
     * repeated description fails the insert.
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
     * Uses the same sequence, keyed on evdelinIdTip. A NULL or repeated value there fails the
     * insert.
     */
    private void rebuildHintTable(SupportSQLiteDatabase database) {
        String tableName = "hint";
        String tempTableName = tableName + "Temp";
        String createTableStatement = "CREATE TABLE IF NOT EXISTS " + tempTableName + "(`evdelinIdTip` TEXT NOT NULL, `dateSendEnd` TEXT, `dateSendInit` TEXT, `description` TEXT, `buttonDestination` TEXT, `buttonText` TEXT, `tipType` TEXT, `title` TEXT, `imageUrl` TEXT, `validadeAte` TEXT, `validadeDe` TEXT, `read` INTEGER, PRIMARY KEY(`evdelinIdTip`))";
        database.execSQL(createTableStatement);

        // All twelve columns keep their names and values, so read carries over whatever INTEGER
        // values it held.
        String insertDataStatement = "INSERT INTO " + tempTableName +
                " (`evdelinIdTip`, `dateSendEnd`, `dateSendInit`, `description`, `buttonDestination`, `buttonText`, `tipType`, `title`, `imageUrl`, `validadeAte`, `validadeDe`, `read`)" +
                "  SELECT `evdelinIdTip`, `dateSendEnd`, `dateSendInit`, `description`, `buttonDestination`, `buttonText`, `tipType`, `title`, `imageUrl`, `validadeAte`, `validadeDe`, `read` FROM `" + tableName + "`";
        database.execSQL(insertDataStatement);
        database.execSQL("DROP TABLE `" + tableName + "`");
        database.execSQL("ALTER TABLE " + tempTableName + " RENAME TO `" + tableName + "`");
    }
    /**
     * Keyed on orderId. The old table must provide all twelve listed columns, including pontos as
     * stored.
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
    /**
     * Keyed on codigoRevenda. latitude and longitude are TEXT here with no NOT NULL, unlike the
     * REAL NOT NULL columns in address.
     */
    private void rebuildResaleTable(SupportSQLiteDatabase database) {
        String tableName = "resale";
        String tempTableName = tableName + "Temp";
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
     * Rebuilds user as 23 columns keyed on idClient and copies every column by the same name.
     */
    private void rebuildUserTable(SupportSQLiteDatabase database) {
        String tableName = "user";

        // Renomeia a tabela existente para uma tabela temporária
        String tempTableName = tableName + "Temp";
        // After this rename the name user is free, so the IF NOT EXISTS create below actually
        // runs.
        database.execSQL("ALTER TABLE `" + tableName + "` RENAME TO " + tempTableName);

        // Cria a tabela com o formato atual
        String createTableStatement = "CREATE TABLE IF NOT EXISTS `" + tableName + "`(`idClient` TEXT NOT NULL, `name` TEXT, `email` TEXT, `dataNascimento` TEXT, `cpfCnpj` TEXT, `tokenCard` TEXT, `blacklist` INTEGER, `solicitarCadastro` INTEGER, `deviceNumber` TEXT, `points` INTEGER, `quantityAtendment` INTEGER, `favoriteResale` TEXT, `clientType` TEXT, `treatment` TEXT, `vlScore` REAL, `rankingLoyalty` TEXT, `codigoAmigo` TEXT, `codigoAmigoUsado` TEXT, `addresses` TEXT, `water` TEXT, `gas` TEXT, `lastPurchaseList` TEXT, `cards` TEXT, PRIMARY KEY(`idClient`))";

        // userTemp must hold all 23 columns the SELECT reads. A missing one fails the copy after
        // the new user table already exists.
        database.execSQL(createTableStatement);

        // Copia a tabela temporária para o novo local
        String insertDataStatement = "INSERT INTO `" + tableName + "` (" +
                "`idClient`, `name`, `email`, `dataNascimento`, `cpfCnpj`, `tokenCard`, `blacklist`, `solicitarCadastro`, `deviceNumber`, `points`, `quantityAtendment`, `favoriteResale`, `clientType`, `treatment`, `vlScore`, `rankingLoyalty`, `codigoAmigo`, `codigoAmigoUsado`, `addresses`, `water`, `gas`, `lastPurchaseList`, `cards`" +
                ")" +
                "  SELECT " +
                "`idClient`, `name`, `email`, `dataNascimento`, `cpfCnpj`, `tokenCard`, `blacklist`, `solicitarCadastro`, `deviceNumber`, `points`, `quantityAtendment`, `favoriteResale`, `clientType`, `treatment`, `vlScore`, `rankingLoyalty`, `codigoAmigo`, `codigoAmigoUsado`, `addresses`, `water`, `gas`, `lastPurchaseList`, `cards`" +
                " FROM " + tempTableName;

        // A NULL or duplicate idClient in userTemp fails this INSERT, and the exception leaves
        // before userTemp is dropped.
        database.execSQL(insertDataStatement);

        // Remove a tabela temporária
        String deleteTableStatement = "DROP TABLE " + tempTableName;
        // userTemp is dropped only after every row is copied.
        database.execSQL(deleteTableStatement);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Address goes first. If its rebuild throws, migrate exits before the user table is
        // touched.
        rebuildAddressTable(database);
        rebuildUserTable(database);
    }
}

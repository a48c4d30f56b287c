/*
 * Holds every message and menu setting as public fields and fills them in loadConfig from the
 * plugin's main config and the inventarios file obtained through DataManager. Fields stay null or
 * false until loadConfig runs, so it must be called after BoxRankUP.Instance is set, the default
 * config is saved and the inventarios file exists, as BoxRankUP.registerYaml arranges. Some text
 * values are color-converted here by turning & into §, while the rest are kept raw for the code
 * that uses them to format.
 */
package me.rankup;

import java.util.List;
import java.util.stream.Collectors;

import me.rankup.utils.DataManager;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    //Mensagens

    //SEM REQUISITOS
    public List<String> noRequirements;

    //LEVEL UP
    public boolean isActionBar;
    /**
     * Action-bar text sent on level up, stored without & conversion, unlike the announce texts.
     */
    public String message;
    public boolean isTitle;
    public String title;
    public String subTitle;
    public boolean isAnnounce, isAnnounceActionBar;
    public String announceMessageActionBar;
    public List<String> announceMessage;
    /**
     * Both are loaded already color-converted.
     */
    public String cancelMessage, lastRankMessage;

    //STAFFS
    public String playerNotFound, rankReset, rankInexist, rankSet, firstRank;


    //FIREWORK
    public boolean isFireWork;

    public String lastRankScore; //Último Rank Colocado no Placar
    public String nameMenuRanks;
    /**
     * Next and back page buttons are stored as raw name, material text, skull switch, skull URL
     * and lore; nothing here builds items or converts colors.
     */
    public String nameNextPage;
    public String materialNextPage;
    public boolean isSkullNextPage;
    public String skullUrlNextPage;
    public List<String> loreNextPage;

    public String nameBackPage;
    public String materialBackPage;
    public boolean isSkullBackPage;
    public String skullUrlBackPage;
    public List<String> loreBackPage;

    public String nameMenuLevelUP;
    /**
     * Read from Inventarios.RankUP.Ativar; false when the key is absent.
     */
    public boolean isMenuLevelUP;

    public String confirmEvolutionName;
    public String confirmEvolutionMaterial;
    /**
     * Sound names are kept as plain strings, and nothing here checks them against the server's
     * sounds.
     */
    public String confirmEvolutionSound;
    public boolean confirmEvolutionIsSkull;
    public String confirmEvolutionSkullUrl;
    public List<String> confirmEvolutionLore;

    public String informationName;
    public String informationMaterial;
    public boolean informationIsSkull;
    public String informationSkullUrl;
    public List<String> informationLore;

    public String cancelEvolutionName;
    public String cancelEvolutionMaterial;
    public String cancelEvolutionSound;
    public boolean cancelEvolutionIsSkull;
    public String cancelEvolutionSkullUrl;
    public List<String> cancelEvolutionLore;

    public void loadConfig() {

        // Read through the static plugin instance, so BoxRankUP.Instance must already be assigned.
        FileConfiguration config = BoxRankUP.Instance.getConfig();
        FileConfiguration inv = DataManager.getConfig("inventarios");

        noRequirements = config.getStringList("Mensagens.SemRequisitos");
        // Each list entry gets & replaced by § separately; getStringList yields an empty list for
        // a missing path, so this step cannot fail on an absent key.
        noRequirements = noRequirements.stream().map(l -> l.replace("&", "§")).collect(Collectors.toList());

        isActionBar = config.getBoolean("Mensagens.LevelUP.ActionBar.Ativar");
        message = config.getString("Mensagens.LevelUP.ActionBar.Mensagem");

        isTitle = config.getBoolean("Mensagens.LevelUP.Titulo.Ativar");
        title = config.getString("Mensagens.LevelUP.Titulo.Titulo");
        subTitle = config.getString("Mensagens.LevelUP.Titulo.SubTitulo");

        isAnnounce = config.getBoolean("Mensagens.LevelUP.Anuncio.Ativar");
        isAnnounceActionBar = config.getBoolean("Mensagens.LevelUP.Anuncio.ActionBar.Ativar");
        // getString returns null for a missing path, so this key and every other one followed by
        // replace must be present or loading stops with a NullPointerException.
        announceMessageActionBar = config.getString("Mensagens.LevelUP.Anuncio.ActionBar.Mensagem").replace("&", "§");
        announceMessage = config.getStringList("Mensagens.LevelUP.Anuncio.Mensagem");
        announceMessage = announceMessage.stream().map(l -> l.replace("&", "§")).collect(Collectors.toList());
        cancelMessage = config.getString("Mensagens.LevelUP.Cancelou").replace("&", "§");
        lastRankMessage = config.getString("Mensagens.LevelUP.UltimoRank").replace("&", "§");

        // Staff messages stay raw, with no & conversion.
        playerNotFound = config.getString("Mensagens.Staffs.JogadorNaoEncontrado");
        firstRank = config.getString("Mensagens.Staffs.NoPrimeiroRank");
        rankReset = config.getString("Mensagens.Staffs.RankResetado");
        rankInexist = config.getString("Mensagens.Staffs.RankInexistente");
        rankSet = config.getString("Mensagens.Staffs.RankSetado");

        // A missing boolean reads as false, so fireworks are off unless the key is set.
        isFireWork = config.getBoolean("FogosDeArtificios");

        lastRankScore = config.getString("UltimoRankPlacar").replace("&", "§");

        // Only menu titles are color-converted here; the item names below are stored raw.
        nameMenuRanks = inv.getString("Inventarios.Ranks.Nome").replace("&", "§");
        nameNextPage = inv.getString("Inventarios.Ranks.Itens.ProximaPagina.Nome");
        materialNextPage = inv.getString("Inventarios.Ranks.Itens.ProximaPagina.Material");
        isSkullNextPage = inv.getBoolean("Inventarios.Ranks.Itens.ProximaPagina.Skull.Ativar");
        skullUrlNextPage = inv.getString("Inventarios.Ranks.Itens.ProximaPagina.Skull.Skull-URL");
        loreNextPage = inv.getStringList("Inventarios.Ranks.Itens.ProximaPagina.Lore");

        nameBackPage = inv.getString("Inventarios.Ranks.Itens.PaginaAnterior.Nome");
        materialBackPage = inv.getString("Inventarios.Ranks.Itens.PaginaAnterior.Material");
        isSkullBackPage = inv.getBoolean("Inventarios.Ranks.Itens.PaginaAnterior.Skull.Ativar");
        skullUrlBackPage = inv.getString("Inventarios.Ranks.Itens.PaginaAnterior.Skull.Skull-URL");
        loreBackPage = inv.getStringList("Inventarios.Ranks.Itens.PaginaAnterior.Lore");

        nameMenuLevelUP = inv.getString("Inventarios.RankUP.Nome").replace("&", "§");
        isMenuLevelUP = inv.getBoolean("Inventarios.RankUP.Ativar");

        confirmEvolutionName = inv.getString("Inventarios.RankUP.Itens.Confirmar.Nome");
        confirmEvolutionMaterial = inv.getString("Inventarios.RankUP.Itens.Confirmar.Material");
        confirmEvolutionSound = inv.getString("Inventarios.RankUP.Itens.Confirmar.Som");
        confirmEvolutionIsSkull = inv.getBoolean("Inventarios.RankUP.Itens.Confirmar.Skull.Ativar");
        confirmEvolutionSkullUrl = inv.getString("Inventarios.RankUP.Itens.Confirmar.Skull.Skull-URL");
        confirmEvolutionLore = inv.getStringList("Inventarios.RankUP.Itens.Confirmar.Lore");

        informationName = inv.getString("Inventarios.RankUP.Itens.Informacoes.Nome");
        informationMaterial = inv.getString("Inventarios.RankUP.Itens.Informacoes.Material");
        informationIsSkull = inv.getBoolean("Inventarios.RankUP.Itens.Informacoes.Skull.Ativar");
        informationSkullUrl = inv.getString("Inventarios.RankUP.Itens.Informacoes.Skull.Skull-URL");
        informationLore = inv.getStringList("Inventarios.RankUP.Itens.Informacoes.Lore");

        cancelEvolutionName = inv.getString("Inventarios.RankUP.Itens.Cancelar.Nome");
        cancelEvolutionMaterial = inv.getString("Inventarios.RankUP.Itens.Cancelar.Material");
        cancelEvolutionSound = inv.getString("Inventarios.RankUP.Itens.Cancelar.Som");
        cancelEvolutionIsSkull = inv.getBoolean("Inventarios.RankUP.Itens.Cancelar.Skull.Ativar");
        cancelEvolutionSkullUrl = inv.getString("Inventarios.RankUP.Itens.Cancelar.Skull.Skull-URL");
        // Each menu item block follows the same shape of name, material, optional sound, skull
        // switch, skull URL and lore.
        cancelEvolutionLore = inv.getStringList("Inventarios.RankUP.Itens.Cancelar.Lore");

    }
}
